package net;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable, clipped list of setting components: each draws its own row, then its children below it while it is
 * expanded; a click goes to the component whose row it hits.
 */
public class DetailPanel extends Widget {
    private final List<NodeComponent> entries = new ArrayList<>();
    private int scrollOffset;

    public DetailPanel(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public void addEntry(NodeComponent entry) {
        entries.add(entry);
    }

    public void clearEntries() {
        entries.clear();
    }

    public List getEntries() {
        return entries;
    }

    public boolean hasBackground() {
        return true;
    }

    public int[] getOuterBounds() {
        return new int[]{getX(), getY(), getWidth(), getHeight()};
    }

    /** The accent line along the top. */
    public int[] getInnerBounds() {
        return new int[]{getX(), getY(), getWidth(), 1};
    }

    public int[] getClipBounds() {
        return new int[]{getX() + 1, getY() + 1, getWidth() - 2, getHeight() - 2};
    }

    public void renderContent() {
        // Rows start inside the 1-pixel border, moved up by the scroll offset.
        int y = getY() + 1 - scrollOffset;
        for (NodeComponent entry : entries) {
            // Mouse and button of -1 mean draw, not click.
            y = visit(entry, getX() + 1, y, getWidth() - 2, -1, -1, -1);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (contains(mouseX, mouseY)) {
            int y = getY() + 1 - scrollOffset;
            // This iterates over a copy, so a click that changes the entries does not disturb the
            // loop.
            for (NodeComponent entry : new ArrayList<>(entries)) {
                // Every row is still walked to keep y right, but only the row that is hit gets the
                // click.
                y = visit(entry, getX() + 1, y, getWidth() - 2, mouseX, mouseY, button);
            }
        }
    }

    /** Draws the component's rows from y (or, with a button, clicks the one under the mouse); returns the y below. */
    private int visit(NodeComponent component, int x, int y, int width, int mouseX, int mouseY, int button) {
        // Layout runs before the height is read, so the row's height is current.
        component.layout();
        int height = component.getOffsetY();
        // The comparisons are strict, so row edges and the 1-pixel gaps between rows take no
        // clicks.
        boolean inRow = mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + height;
        if (button < 0) {
            component.visitWith(getOverlay(), component.isHovered(), x, y, width, height);
        } else if (inRow) {
            component.render(getOverlay(), x, y, width, height, mouseX, mouseY, button);
        }
        // Each row is followed by a 1-pixel gap.
        y += height + 1;
        if (component.isExpanded()) {
            for (Object child : component.getChildren()) {
                // Each level indents children 2 pixels and makes them 2 pixels narrower.
                y = visit((NodeComponent) child, x + 2, y, width - 2, mouseX, mouseY, button);
            }
        }
        return y;
    }

    @Override
    public void tick() {
        int mouseX = GlUtil.getMouseX(), mouseY = GlUtil.getMouseY();
        for (NodeComponent entry : entries) {
            // Every component in the tree counts as hovered while the mouse is anywhere in the
            // panel, not just over its row.
            hover(entry, contains(mouseX, mouseY));
        }
    }

    private void hover(NodeComponent component, boolean inPanel) {
        component.setHovered(inPanel);
        for (Object child : component.getChildren()) {
            hover((NodeComponent) child, inPanel);
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        for (NodeComponent entry : entries) {
            // Keys reach every component, expanded or not.
            type(entry, typedChar, keyCode);
        }
    }

    private void type(NodeComponent component, char typedChar, int keyCode) {
        component.keyTyped(typedChar, keyCode);
        for (Object child : component.getChildren()) {
            type((NodeComponent) child, typedChar, keyCode);
        }
    }

    @Override
    public void scroll(int direction) {
        int contentHeight = 0;
        for (NodeComponent entry : entries) {
            entry.layout();
            // An expanded entry counts its total height; a closed one counts its row plus the gap.
            contentHeight += entry.isExpanded() ? entry.getTotalHeight()
                    : entry.getOffsetY() + 1;
        }
        // One step moves 12 pixels, and a positive direction scrolls up. The offset stays between
        // 0 and content minus panel height: content 300 in a 200-pixel panel allows 0 to 100.
        // Content shorter than the panel pins it at 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset - direction * 12, contentHeight - getHeight()));
    }
}
