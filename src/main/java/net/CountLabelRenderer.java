package net;

/** A module list label style: the name, then the number of the module's settings in grey. */
public class CountLabelRenderer extends TextRenderer {
    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y,
            int right, int bottom) {
        int x = labelX(overlay, context, item, left, right);
        overlay.drawStringShadow(item.getDisplayName(), x, y, color);
        // The count starts one space's width after the name, matching the text getLabel returns.
        overlay.drawStringShadow(String.valueOf(item.getChildren().size()), x + overlay.stringWidth(item.getDisplayName() + " "),
                y, 0xAAAAAA);
    }

    @Override
    public String getLabel(NamedItem item) {
        // This returns the same text as drawn, so widths measured from it fit the drawn label.
        return item.getDisplayName() + " " + item.getChildren().size();
    }

    @Override
    public String getKey() {
        return "count";
    }
}
