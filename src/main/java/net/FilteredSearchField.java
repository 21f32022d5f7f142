/*
 * A text field that refilters a ListPanel's list after every key press. It empties the list, then
 * adds back, in their stored order, the panel's children whose key contains the typed text,
 * ignoring case. When the field is empty, every child is put back.
 */
package net;

import java.util.Iterator;

class FilteredSearchField
extends TextInputField {
    final ListPanel owner;

    FilteredSearchField(ListPanel owner, String text, int x, int y, int width) {
        super(text, x, y, width);
        this.owner = owner;
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // The superclass applies the key first, so the filter sees the text including this
        // keystroke.
        super.keyTyped(typedChar, keyCode);
        if (this.hasText()) {
            // Show only the entries whose key contains the typed text
            ListPanel.getList(this.owner).clearEntries();
            Iterator<NodeComponent> iterator = ListPanel.getChildren(this.owner).iterator();
            while (iterator.hasNext()) {
                NodeComponent element = iterator.next();
                if (element.getModel().getKey().toLowerCase().contains(this.getRawText().toLowerCase())) {
                    ListPanel.getList(this.owner).addEntry(element);
                }
            }
            return;
        }
        ListPanel.getList(this.owner).clearEntries();
        Iterator<NodeComponent> iterator = ListPanel.getChildren(this.owner).iterator();
        while (iterator.hasNext()) {
            NodeComponent element = iterator.next();
            ListPanel.getList(this.owner).addEntry(element);
        }
    }
}
