/*
 * Draws one toggle row of a HUD element list. A plain row gets a single outlined box. A row whose
 * element has settings, when hovered or expanded, gets a main box plus a square box at its right
 * end, and the square shows as active when the element is enabled or the row is expanded. The
 * element's key is then drawn as the label.
 */
package net;

public class ToggleRenderer implements SelectionListener {

    final HudOverlay overlay;

    public ToggleRenderer(HudOverlay overlay) {
        this.overlay = overlay;
    }

    public void renderEntry(ToggleClickWidget entry, boolean hovered, int x, int y, int width, int height) {
        int mx = GlUtil.getMouseX();
        int my = GlUtil.getMouseY();
        if (((HudElement) entry.getModel()).hasSettings() && (hovered || entry.isExpanded())) {
            // The main box spans width - height: with x 10, width 100 and height 12 it covers 10
            // to 98, leaving a 12-wide square from 98. Each box highlights only when the mouse is
            // strictly inside it.
            overlay.drawBoxOutlined(x, y, width - height, height, hovered && mx > x && mx < x + width - height && my > y && my < y + height, ((HudElement) entry.getModel()).isEnabled());
            overlay.drawBoxOutlined(x + width - height, y, height, height, hovered && mx > x + width - height && mx < x + width && my > y && my < y + height, ((HudElement) entry.getModel()).isEnabled() || entry.isExpanded());
            overlay.drawLeftBar(x + width - height, y, height, entry.isExpanded());
            if (HudOverlay.instanceCount != 0) {
                overlay.drawBoxOutlined(x, y, width, height, hovered, ((HudElement) entry.getModel()).isEnabled());
            }
        } else {
            overlay.drawBoxOutlined(x, y, width, height, hovered, ((HudElement) entry.getModel()).isEnabled());
        }
        // 16777215 is 0xFFFFFF, white, drawn 2 pixels in from the left edge.
        overlay.drawString(entry.getModel().getKey(), x + 2, y, 16777215);
    }

    @Override
    public void render(NodeComponent node, boolean hovered, int x, int y, int width, int height) {
        renderEntry((ToggleClickWidget) node, hovered, x, y, width, height);
    }


}
