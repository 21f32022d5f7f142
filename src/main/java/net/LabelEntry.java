package net;

/**
 * List row that draws its text as a 32-pixel icon with two lines of text beside it. A click passes
 * the row's slot to its WaypointList as the selected index. The stored text splits into a left
 * part, passed to the texture setup calls and drawn as the first line, and a right part, drawn as
 * the second line. Any exception while drawing is swallowed, and an error message is drawn at the
 * row's corner instead.
 */
public class LabelEntry implements net.minecraft.client.g.xc {
    private net.minecraft.bb.uc cachedTexture;
    private final WaypointList listener;
    private final String text;
    private static final String errorText = decode(toXorChars(""));

    public LabelEntry(WaypointList listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void a(int id, int x, int y) {
    }

    @Override
    public void a(int id, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        try {
            String icon = text.split("")[0];
            String label = text.split("")[1];
            // The texture object is built on the first draw only and reused by every later draw of
            // this row.
            if (cachedTexture == null) {
                cachedTexture = net.minecraft.client.cb.a.a_19(icon);
                net.minecraft.client.cb.a.a(cachedTexture, icon);
            }
            net.minecraft.client.hb.P().H.a(icon, x + 34, y + 2, selected ? 16777120 : -1);
            net.minecraft.client.hb.P().H.a(label.replaceAll("", ""), x + 34, y + 12, selected ? 16777120 : -1);
            net.minecraft.client.hb.P().eb().a(cachedTexture);
            net.minecraft.client.s.rb.v();
            GlUtil.drawQuad(x, y, 32.0F, 32.0F, 0.125F, 0.125F, 0.25F, 0.25F);
        } catch (Exception ignored) {
            // Drawn 2 pixels in from the row origin, with color -65536, so a malformed text still
            // leaves a visible row.
            net.minecraft.client.hb.P().H.a(errorText, x + 2, y + 2, -65536);
        }
    }

    @Override
    public boolean a(int slot, int mouseX, int mouseY, int mouseButton, int mouseWheel, int relativeY) {
        listener.setSelectedIndex(slot);
        // Always returns false after updating the selection.
        return false;
    }

    @Override
    public void b(int id, int x, int y, int button, int relativeX, int relativeY) {
    }

    public String getText() {
        return text;
    }

    public String getLeftPart() {
        return text.split("")[0];
    }

    public String getRightPart() {
        return text.split("")[1];
    }

    /**
     * Only a one-character input is changed, XORed with 81; empty and longer inputs pass through
     * unchanged.
     */
    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) chars[0] ^= 81;
        return chars;
    }

    /**
     * XORs each char with a key that cycles through five values by index modulo 5, then interns
     * the result so equal strings share one instance.
     */
    private static String decode(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] ^= (char) (switch (i % 5) {
                case 0 -> 46;
                case 1 -> 54;
                case 2 -> 14;
                case 3 -> 64;
                default -> 81;
            });
        }
        return new String(chars).intern();
    }
}
