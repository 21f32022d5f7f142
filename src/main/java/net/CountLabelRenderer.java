package net;

/** A module list label style: the name, then the number of the module's settings in grey. */
public class CountLabelRenderer implements BlockLabelProvider {
    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y,
            int right, int bottom) {
        int x = context.isRight() ? right - getLabelWidth(overlay, item) - 2 : left;
        overlay.drawStringShadow(item.getDisplayName(), x, y, color);
        overlay.drawStringShadow(String.valueOf(item.getChildren().size()), x + overlay.stringWidth(item.getDisplayName() + " "),
                y, 0xAAAAAA);
    }

    @Override
    public String getLabel(NamedItem item) {
        return item.getDisplayName() + " " + item.getChildren().size();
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
        return "count";
    }

    @Override
    public String getDefault() {
        return "";
    }
}
