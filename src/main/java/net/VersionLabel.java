/*
 * A HUD module that draws a fixed prefix followed by the string from hb.vb(), then sizes itself to
 * fit that text. Its name and description come from the first two entries of the decoded table,
 * and the prefix from the third.
 */
package net;

public class VersionLabel
extends HudModule {
    private static final String[] encodedStrings = new String[]{VersionLabel.xorDecode(VersionLabel.toXorChars("")), VersionLabel.xorDecode(VersionLabel.toXorChars("")), VersionLabel.xorDecode(VersionLabel.toXorChars(""))};

    public VersionLabel(ParentScreen parent) {
        super(encodedStrings[0], encodedStrings[1], parent);
    }

    @Override
    public void render(int x, int y, int width, int height) {
        super.render(x, y, width, height);
        String text = new StringBuilder(encodedStrings[2]).append(net.minecraft.client.hb.vb()).toString();
        this.overlay.drawStringShadow(text, x, y, 0xFFFFFF);
        // Width and height are reset on every render to fit the current text, with two extra
        // pixels of width.
        this.setWidth(this.overlay.stringWidth(text) + 2);
        this.setHeight(this.overlay.getStringHeight(text));
    }

    private static char[] toXorChars(String s2) {
        char[] chars = s2.toCharArray();
        if (chars.length == 1) {
            char[] cArray = chars;
            cArray[0] = (char)(cArray[0] ^ 0x6A);
        }
        return chars;
    }

    /**
     * Uses the same five-position XOR pass as TextLabelRenderer, but with its own keys.
     */
    private static String xorDecode(char[] value) {
        for (int i2 = 0; i2 < value.length; ++i2) {
            char[] cArray = value;
            cArray[i2] = (char)(cArray[i2] ^ (i2 % 5 == 0 ? '4' : (i2 % 5 == 1 ? ')' : (i2 % 5 == 2 ? '\u0014' : (i2 % 5 == 3 ? '\b' : 'j')))));
        }
        return new String(value).intern();
    }
}
