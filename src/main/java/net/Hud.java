/*
 * Each frame, stretches the bounds to the scaled screen size, then clamps every enabled child of
 * the owner screen onto the screen and draws it there. Every child must be a HudElement, or the
 * cast fails.
 */
package net;

/** Draws the switched-on HUD elements each frame, each kept inside the screen's bounds. */
public class Hud {
    private final ParentScreen owner;
    private final Bounds bounds = new Bounds(this);

    public Hud(ParentScreen owner) {
        this.owner = owner;
    }

    public void render() {
        bounds.right = GlUtil.getScaledWidth();
        bounds.bottom = GlUtil.getScaledHeight();
        for (Object child : owner.getChildren()) {
            HudElement element = (HudElement) child;
            if (element.isEnabled()) {
                // For x, max(left, min(x, right - width)); e.g. right 480, width 100, x 450 gives
                // 380.
                element.setPosition(Math.max(bounds.left, Math.min(element.getX(), bounds.right - element.getWidth())),
                        Math.max(bounds.top, Math.min(element.getY(), bounds.bottom - element.getHeight())));
                element.render(element.getX(), element.getY(), element.getWidth(), element.getHeight());
            }
        }
    }
}
