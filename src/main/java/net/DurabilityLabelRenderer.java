package net;

/** A module list label style: text over a bar in the label's colour, like an item's durability bar. */
public class DurabilityLabelRenderer extends TextRenderer {
    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y,
            int right, int bottom) {
        int x = labelX(overlay, context, item, left, right);
        overlay.drawStringShadow(label, x, y, color);
        GlUtil.setColorHex(0xFF000000 | color);
        RenderUtils.drawRect(x, y + 10, x + overlay.stringWidth(label), y + 11);
    }

    @Override
    public String getKey() {
        return "durability";
    }
}
