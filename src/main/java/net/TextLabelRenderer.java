/*
 * Draws an item's label as a white shadowed string, left aligned or right aligned as the draw
 * context says. The label is the item's display name placed between the first two entries of the
 * decoded table, and the key is the third entry. The table is built once, when the class loads.
 */
package net;

public class TextLabelRenderer
implements BlockLabelProvider {
    private static final String[] encodedStrings = new String[]{TextLabelRenderer.xorDecode(TextLabelRenderer.toXorChars("")), TextLabelRenderer.xorDecode(TextLabelRenderer.toXorChars("")), TextLabelRenderer.xorDecode(TextLabelRenderer.toXorChars(""))};

    @Override
    public void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y, int right, int bottom) {
        int textX = left;
        if (context.isRight()) {
            // With right alignment, the text ends two pixels before the right edge.
            textX = right - overlay.stringWidth(label) - 2;
        }
        overlay.drawStringShadow(label, textX, y, 0xFFFFFF);
    }

    @Override
    public boolean isLabelVisible(NamedItem item) {
        // An item gets a label only if it is both enabled and visible.
        return item.isEnabled() && item.isVisible();
    }

    @Override
    public String getKey() {
        return encodedStrings[2];
    }

    @Override
    public String getDefault() {
        return "";
    }

    @Override
    public String getLabel(NamedItem item) {
        return new StringBuilder(encodedStrings[0]).append(item.getDisplayName()).append(encodedStrings[1]).toString();
    }

    @Override
    public int getLabelWidth(TextOverlayBase overlay, NamedItem item) {
        // Measures the whole built label, including the strings placed before and after the name.
        return overlay.stringWidth(this.getLabel(item));
    }

    private static char[] toXorChars(String s2) {
        char[] chars = s2.toCharArray();
        // Only a one-character input gets this extra XOR before the per-position pass.
        if (chars.length == 1) {
            char[] cArray = chars;
            cArray[0] = (char)(cArray[0] ^ 0x74);
        }
        return chars;
    }

    private static String xorDecode(char[] value) {
        for (int i2 = 0; i2 < value.length; ++i2) {
            char[] cArray = value;
            // Each character is XORed with one of five keys, chosen by its position modulo five;
            // the result is interned.
            cArray[i2] = (char)(cArray[i2] ^ (i2 % 5 == 0 ? '\u0013' : (i2 % 5 == 1 ? '9' : (i2 % 5 == 2 ? '@' : (i2 % 5 == 3 ? '*' : 't')))));
        }
        return new String(value).intern();
    }
}
