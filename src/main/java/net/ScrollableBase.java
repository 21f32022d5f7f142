package net;

/** A pane showing one content widget, scrolled by the mouse wheel when its content is taller than the pane. */
public class ScrollableBase extends ModuleGroup {
    private boolean scrolling = true;
    private int scrollOffset;

    public ScrollableBase(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public void setContent(Widget content) {
        clear();
        addChild(content);
        updateLayout();
    }

    public void updateLayout() {
        layout();
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public FontRenderer getFontRenderer() {
        return getOverlay();
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    protected int getContentHeight() {
        int height = 0;
        for (Object child : getChildren()) {
            height = Math.max(height, ((Widget) child).getHeight());
        }
        return height;
    }

    @Override
    public void scroll(int direction) {
        super.scroll(direction);
        if (scrolling) {
            scrollOffset = Math.max(0, Math.min(scrollOffset - direction * 12, getContentHeight() - getHeight()));
        }
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return contains(mouseX, mouseY);
    }

    public int[] getBounds() {
        return new int[]{getX(), getY(), getWidth(), getHeight()};
    }

    /** Draws the pane and what it holds. */
    public void drawEntries(int mouseX, int mouseY, int opacity) {
        render();
    }
}
