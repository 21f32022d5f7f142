package net;

import java.util.List;

/**
 * The priority list of a RadioGroup under a header: a click on the header opens it; a click on a row picks that
 * entry up, and the next click on a row puts it there.
 */
public class ChoiceWidget extends NodeComponent {
    /**
     * This is -1 while nothing is picked up.
     */
    private int draggedIndex = -1;

    public ChoiceWidget(RadioGroup model) {
        super(model);
        setOffsetY(12);
    }

    public RadioGroup getSetting() {
        return (RadioGroup) model;
    }

    public boolean isDragging() {
        return draggedIndex >= 0;
    }

    public int getDraggedIndex() {
        return draggedIndex;
    }

    public boolean hasDropTarget() {
        return isDragging() && isHovered();
    }

    public int[] getDropBounds(int x, int y, int width, int height) {
        // The row under the mouse is clamped to the list, so the drop mark always lands on a row.
        int row = Math.max(0, Math.min((GlUtil.getMouseY() - y - 12) / 12, getSetting().getOptions().size() - 1));
        return new int[]{x, y + 12 + row * 12, width, 12};
    }

    public int[] getDragBounds(int x, int y, int width, int height) {
        // The dragged row is 12 high and centred on the mouse.
        return new int[]{x, GlUtil.getMouseY() - 6, width, 12};
    }

    @Override
    public void layout() {
        // Closed, only the 12-pixel header shows; open, each option adds 12.
        setOffsetY(12 + (expanded ? getSetting().getOptions().size() * 12 : 0));
        super.layout();
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
        List options = getSetting().getOptions();
        int row = (mouseY - y - 12) / 12;
        // A click on the header or below the last row opens or closes the list and drops anything
        // picked up.
        if (mouseY < y + 12 || row >= options.size()) {
            expanded = !expanded;
            draggedIndex = -1;
        } else if (draggedIndex < 0) {
            draggedIndex = row;
        } else {
            // The entry is removed first and then inserted at the clicked row. Picking up and
            // dropping on the same row leaves the order unchanged.
            options.add(row, options.remove(draggedIndex));
            draggedIndex = -1;
        }
    }
}
