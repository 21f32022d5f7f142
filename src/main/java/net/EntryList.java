/*
 * Lays Option2 entries out side by side along x inside a scrollable area and selects whichever
 * entry the mouse is over while drawing. Scrolling is off from construction, so each entry takes
 * an equal share of getHeight(); with scrolling on, entries are sized by their key's text width.
 * getContentHeight, isEntryVisible and getEntryBounds all apply that size along x.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntryList extends ScrollableBase {
    private final List<Option2> entries = new ArrayList<>();
    private int selectedIndex = 0;
    private int spacing = 1;

    public EntryList(int x, int y, int width, int height) {
        super(x, y, width, height);
        this.setScrolling(false);
    }

    @Override
    protected int getContentHeight() {
        // Sums key width plus 4 plus spacing per entry, matching the scrolling size from
        // getEntryHeight plus one gap each.
        int contentHeight = 0;
        Iterator<Option2> iterator = this.entries.iterator();

        while(iterator.hasNext()) {
            Option2 value = iterator.next();
            contentHeight += this.getFontRenderer().getStringWidth(value.getKey()) + 4 + this.spacing;
        }

        return contentHeight;
    }

    @Override
    public void drawEntries(int mouseX, int mouseY, int opacity) {
        super.drawEntries(mouseX, mouseY, opacity);
        if (this.isMouseOver(mouseX, mouseY)) {
            // Offsets start at minus the scroll amount and advance by each entry's size; the first
            // entry under the mouse becomes selected and the loop stops.
            int currentOffset = -this.getScrollOffset();

            for(int index = 0; index < this.entries.size(); ++index) {
                Option2 entry = this.entries.get(index);
                int entryHeight = this.getEntryHeight(entry);
                if (this.isEntryVisible(mouseX, mouseY, currentOffset, entryHeight)) {
                    this.selectedIndex = index;
                    this.onEntrySelected(entry, index);
                    return;
                }

                currentOffset += entryHeight;
            }
        }

    }

    public boolean isEntryVisible(int mouseX, int mouseY, int offset, int height) {
        // The bottom edge is shortened by spacing only while scrolling.
        return mouseX > this.getX() + offset && mouseY > this.getY() && mouseX < this.getX() + offset + height && mouseY < this.getY() + this.getBounds()[3] - (this.isScrolling() ? this.spacing : 0);
    }

    public int[] getEntryBounds(int offset, int height) {
        return new int[]{this.getX() + offset, this.getY(), height, this.getBounds()[3] - (this.isScrolling() ? this.spacing : 0)};
    }

    public int getEntryHeight(Option2 entry) {
        // Unscrolled example: height 100, four entries and spacing 1 give (100 - 2 * 1) / 4 = 24
        // with integer division.
        return this.isScrolling() ? this.getFontRenderer().getStringWidth(entry.getKey()) + 4 : (this.getHeight() - (this.entries.size() - 2) * this.spacing) / this.entries.size();
    }

    public void onEntrySelected(Option2 entry, int index) {
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * selectedIndex is not adjusted when entries are removed, so check hasSelection first; an
     * out-of-range index makes List.get throw.
     */
    public Option2 getSelectedEntry() {
        return this.entries.get(this.selectedIndex);
    }

    public void addEntry(Option2 entry) {
        this.entries.add(entry);
    }

    public void removeEntry(Option2 entry) {
        this.entries.remove(entry);
    }

    public List getEntries() {
        return this.entries;
    }

    public boolean hasSelection() {
        return this.selectedIndex >= 0 && this.selectedIndex < this.entries.size();
    }

    public int getSpacing() {
        return this.spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
