package net;

public class TimerHack extends Module
{
    private final SliderSetting timerSpeed;
    public static boolean active;
    private static final String[] strings;
    
    public TimerHack() {
        super(TimerHack.strings[1], TimerHack.strings[0]);
        this.timerSpeed = new SliderSetting(TimerHack.strings[3], "", 0.1f, 1.0f, 5.0f, 0.1f, TimerHack.strings[2]);
        this.setCategory(Category.MISC);
        this.addSettings(new ConfigNode[] { this.timerSpeed });
    }
    
    @Override
    public void onEnable() {
        client.eventManager.register(this);
        mc.u_2.e = this.timerSpeed.getValue();
    }
    
    @Override
    public void onDisable() {
        client.eventManager.unregister(this);
        mc.u_2.e = 1.0f;
    }
    
    @MethodTag
    public void onUpdate(final ValueHolder event) {
        // Apply the speed only while no screen is open
        if (mc.J == null) {
            mc.u_2.e = this.timerSpeed.getValue();
            if (!TimerHack.active) {
                return;
            }
        }
        mc.u_2.e = 1.0f;
    }
    
    private static char[] xorChars(final String s) {
        final char[] ciphertext = s.toCharArray();
        if (ciphertext.length == 1) {
            ciphertext[0] ^= '[';
        }
        return ciphertext;
    }
    
    // XOR with a repeating five-character key
    private static String decodeString(final char[] ciphertext) {
        for (int j = 0, len = ciphertext.length; j < len; ++j) {
            final char key;
            switch (j % 5) {
                case 0:
                    key = 'R';
                    break;
                case 1:
                    key = '+';
                    break;
                case 2:
                    key = '\u0019';
                    break;
                case 3:
                    key = 'h';
                    break;
                default:
                    key = '[';
                    break;
            }
            ciphertext[j] ^= key;
        }
        return new String(ciphertext).intern();
    }
    
    static {
        TimerHack.active = false;
        (strings = new String[4])[0] = decodeString(xorChars(""));
        TimerHack.strings[1] = decodeString(xorChars(""));
        TimerHack.strings[2] = decodeString(xorChars(""));
        TimerHack.strings[3] = decodeString(xorChars(""));
    }
}
