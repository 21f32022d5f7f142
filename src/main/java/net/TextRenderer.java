package net;

/** A module list label style: plain text, without shadow. */
public class TextRenderer implements BlockLabelProvider {
    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y,
            int right, int bottom) {
        overlay.drawString(label, labelX(overlay, context, item, left, right), y, color);
    }

    /** Where the label starts: at the left, or against the right edge when the list is anchored right. */
    int labelX(TextOverlayBase overlay, DrawContext context, NamedItem item, int left, int right) {
        return context.isRight() ? right - getLabelWidth(overlay, item) - 2 : left;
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
        return "text";
    }

    @Override
    public String getDefault() {
        return "";
    }
}
