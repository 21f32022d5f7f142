package net;

/** The corner of the screen a HUD element is anchored to: the one nearest to its middle. */
public class DrawContext {
    private final HudElement element;

    public DrawContext(HudElement element) {
        this.element = element;
    }

    public boolean isRight() {
        return element.getX() + element.getWidth() / 2 > GlUtil.getScaledWidth() / 2;
    }

    public boolean isBottom() {
        return element.getY() + element.getHeight() / 2 > GlUtil.getScaledHeight() / 2;
    }
}
