package net;

/**
 * Module in the movement category that listens for motion events only while enabled. Each motion
 * event calls net.minecraft.client.u.e.a with true. Disabling unregisters first and then calls it
 * with false, so no later event can set it back to true.
 */
public class ViewToggleModule extends Module {
    private static final String[] encodedNames = new String[]{
            decodeString(xorChars("")), decodeString(xorChars(""))
    };

    public ViewToggleModule() {
        super(encodedNames[0], encodedNames[1], 44);
        this.setCategory(Category.MOVEMENT);
    }

    @Override
    public void onEnable() {
        client.eventManager.register(this);
    }

    @Override
    public void onDisable() {
        client.eventManager.unregister(this);
        net.minecraft.client.u.e.a(mc.V.hb.k(), false);
    }

    @MethodTag
    public void onEvent(MotionEvent event) {
        net.minecraft.client.u.e.a(mc.V.hb.k(), true);
    }

    private static char[] xorChars(String s) {
        char[] chars = s.toCharArray();
        // Only a one-character input is XORed, with 32; others pass through unchanged.
        if (chars.length == 1) chars[0] ^= 32;
        return chars;
    }

    private static String decodeString(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            // The key cycles through five values by index modulo 5, and the result is interned.
            chars[i] ^= (char) (switch (i % 5) {
                case 0 -> 77;
                case 1 -> 118;
                case 2 -> 106;
                case 3 -> 111;
                default -> 32;
            });
        }
        return new String(chars).intern();
    }
}
