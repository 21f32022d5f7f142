package net;

/**
 * Adds to the player's s_2 motion in the PRE phase while B_2 or G holds.
 */
public class MotionBoostModule extends Module {

    private static final String[] strings = {
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
    };

    public MotionBoostModule() {
        super(strings[0], strings[1], 37);
        setCategory(Category.MOVEMENT);
    }

    @Override
    public void onEnable() { client.eventManager.register(this); }

    @Override
    public void onDisable() { client.eventManager.unregister(this); }

    @MethodTag
    public void onMotion(ValueHolder event) {
        if (mc.V.hb.g() || mc.V.gb.g()) return;

        if (!mc.B.B_2() && !mc.B.G()) return;

        if (event.value == EventPhase.PRE) {
            mc.B.s_2 += 0.03999999910593033;
        }
    }

    private static char[] encodeChars(String original) {
        char[] result = original.toCharArray();
        if (result.length == 1) {
            result[0] ^= 'd';
        }
        return result;
    }

    private static String decodeString(char[] array) {
        for (int i = 0; i < array.length; i++) {
            char c = array[i];
            int keyChar = switch (i % 5) {
                case 0 -> 52;
                case 1 -> 6;
                case 2 -> 53;
                case 3 -> 120;
                default -> 'd';
            };
            array[i] = (char) (c ^ keyChar);
        }
        return new String(array).intern();
    }
}
