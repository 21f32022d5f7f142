/*
 * Draws an item's key as a shadowed label, aligned left or right, and reports it visible only
 * while the item is both visible and enabled. Widths come from the same overlay that draws, so
 * layout and drawing agree.
 */
package net;

public class ElementTextRenderer implements BlockLabelProvider {
    /**
     * Decoded once at class initialization and returned as this provider's key.
     */
    private static final String encodedStrings = decodeString(decodeChars(""));

    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y, int right, int bottom) {
        int x = left;
        if (context.isRight()) {
            // Right alignment leaves a 2-unit gap: with right 200 and a label 50 wide, x is 148.
            x = right - overlay.stringWidth(label) - 2;
        }

        overlay.drawStringShadow(label, x, y, color);
    }

    @Override
    public boolean isLabelVisible(NamedItem item) {
        return item.isVisible() && item.isEnabled();
    }

    @Override
    public String getKey() {
        return encodedStrings;
    }

    @Override
    public String getDefault() {
        return "";
    }

    @Override
    public String getLabel(NamedItem item) {
        return item.getKey();
    }

    @Override
    public int getLabelWidth(TextOverlayBase overlay, NamedItem item) {
        return overlay.stringWidth(this.getLabel(item));
    }

    private static char[] decodeChars(String s) {
        char[] value = s.toCharArray();
        if (value.length == 1) {
            value[0] ^= 93;
        }

        return value;
    }

    private static String decodeString(char[] value) {
        int length = value.length;

        for(int i = 0; i < length; ++i) {
            value[i] ^= (char)((i % 5 == 0 ? 4 : (i % 5 == 1 ? 70 : (i % 5 == 2 ? 119 : (i % 5 == 3 ? 105 : 93)))));
        }

        return (new String(value)).intern();
    }
}
