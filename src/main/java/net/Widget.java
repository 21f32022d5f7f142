package net;

/**
 * A rectangle of the GUI, placed relative to its parent, drawn by the overlay's renderer for its class. The input
 * methods do nothing unless a widget overrides them.
 */
public class Widget {
    private int baseX, baseY, width, height;
    private Widget parent;
    private TextOverlayBase overlay;

    public Widget(int x, int y, int width, int height) {
        this.baseX = x;
        this.baseY = y;
        this.width = width;
        this.height = height;
    }

    void setParent(Widget parent) {
        this.parent = parent;
    }

    public int getX() {
        return parent == null ? baseX : parent.getX() + baseX;
    }

    public int getY() {
        return parent == null ? baseY : parent.getY() + baseY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setBaseX(int x) {
        this.baseX = x;
    }

    public void setBaseY(int y) {
        this.baseY = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public TextOverlayBase getOverlay() {
        return overlay != null || parent == null ? overlay : parent.getOverlay();
    }

    public void setOverlay(TextOverlayBase overlay) {
        this.overlay = overlay;
    }

    public boolean contains(int x, int y) {
        return x >= getX() && y >= getY() && x < getX() + width && y < getY() + height;
    }

    /** Lays the widget out. */
    public void layout() {
    }

    public void render() {
        getOverlay().renderWidget(this);
    }

    public void tick() {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void scroll(int direction) {
    }

    public void close() {
    }
}
