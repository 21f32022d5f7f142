package net;

/** A module list label style: text over a bar in the label's colour, like an item's durability bar. */
public class DurabilityLabelRenderer implements BlockLabelProvider {
    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y,
            int right, int bottom) {
        int x = context.isRight() ? right - getLabelWidth(overlay, item) - 2 : left;
        overlay.drawStringShadow(label, x, y, color);
        GlUtil.setColorHex(0xFF000000 | color);
        RenderUtils.drawRect(x, y + 10, x + overlay.stringWidth(label), y + 11);
    }

    @Override
    public String getLabel(NamedItem item) {
        return item.getDisplayName();
    }

    @Override
    public boolean isLabelVisible(NamedItem item) {
        return item.isVisible() && item.isEnabled();
    }

    @Override
    public int getLabelWidth(TextOverlayBase overlay, NamedItem item) {
        return overlay.stringWidth(getLabel(item));
    }

    @Override
    public String getKey() {
        return "durability";
    }

    @Override
    public String getDefault() {
        return "";
    }
}
