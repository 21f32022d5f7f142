package net;

/** A module list label style: text after a square in the label's colour, like an item's icon. */
public class ItemLabelRenderer extends TextRenderer {
    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y,
            int right, int bottom) {
        int x = labelX(overlay, context, item, left, right);
        GlUtil.setColorHex(0xFF000000 | color);
        RenderUtils.drawRect(x, y + 2, x + 7, y + 9);
        overlay.drawStringShadow(label, x + 9, y, color);
    }

    @Override
    public int getLabelWidth(TextOverlayBase overlay, NamedItem item) {
        return super.getLabelWidth(overlay, item) + 9;
    }

    @Override
    public String getKey() {
        return "item";
    }
}
