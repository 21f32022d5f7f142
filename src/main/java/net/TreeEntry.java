package net;

/**
 * An ObjectListSetting as a list under a header: a click on the header opens it; a click on a row picks that element
 * up, and the next click on a row puts it there.
 */
public class TreeEntry extends NodeComponent {
    private int selectedIndex = -1;

    public TreeEntry(ObjectListSetting model) {
        super(model);
        setOffsetY(12);
    }

    public boolean isSelected() {
        return selectedIndex >= 0;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void layout() {
        ((ObjectListSetting) model).setExpanded(expanded);
        setOffsetY(12 + (expanded ? ((ObjectListSetting) model).size() * 12 : 0));
        super.layout();
    }

    /** The row under the mouse, where a picked element would go. */
    public int[] getClipBounds(int x, int y, int width, int height) {
        int row = Math.max(0, Math.min((GlUtil.getMouseY() - y - 12) / 12, ((ObjectListSetting) model).size() - 1));
        return new int[]{x, y + 12 + row * 12, width, 12};
    }

    /** Where the picked element is drawn: at the mouse. */
    public int[] getArrowBounds(int x, int y, int width, int height) {
        return new int[]{x, GlUtil.getMouseY() - 6, width, 12};
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
        int row = (mouseY - y - 12) / 12;
        ObjectListSetting list = (ObjectListSetting) model;
        if (mouseY < y + 12 || row >= list.size()) {
            expanded = !expanded;
            selectedIndex = -1;
        } else if (selectedIndex < 0) {
            selectedIndex = row;
        } else {
            list.insert(row, list.removeAt(selectedIndex));
            selectedIndex = -1;
        }
    }
}
