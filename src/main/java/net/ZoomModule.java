package net;

/**
 * Scales velocity events by a configurable factor and sets player flags around motion updates.
 */
public class ZoomModule extends Module {
    public static final ZoomModule INSTANCE;
    private final SliderSetting scaleSetting;

    private ZoomModule() {
        super(ZoomModule.messages[1], ZoomModule.messages[0], 33);
        this.scaleSetting = new SliderSetting(ZoomModule.messages[3], "", 0.1f, 1.0f, 10.0f, ZoomModule.messages[2]);
        setCategory(Category.MOVEMENT);
        addSettings(new ConfigNode[]{this.scaleSetting});
    }

    @Override
    public void onEnable() {
        client.eventManager.register(this);
    }

    @Override
    public void onDisable() {
        client.eventManager.unregister(this);
        if (mc.B != null) {
            mc.B.Hd.b = false;
        }
    }

    @MethodTag
    public void onMotionEvent(final ValueHolder event) {
        switch (event.value) {
            case PRE: {
                mc.B.Hd.b = true;
                if (mc.B.M > 3.0f) {
                    mc.B.z_2 = true;
                    return;
                }
                return;
            }
            case POST: {
                if (mc.B.M > 3.0f) {
                    mc.B.z_2 = false;
                }
            }
        }
    }

    @MethodTag
    public void onVelocity(MotionEvent event) {
        event.setX(event.getX() * this.scaleSetting.getValue());
        event.setY(event.getY() * this.scaleSetting.getValue());
        event.setZ(event.getZ() * this.scaleSetting.getValue());
    }

    private final static String[] messages = {
            decodeString(xorChars("")),
            decodeString(xorChars("")),
            decodeString(xorChars("")),
            decodeString(xorChars(""))};

    // Created after the strings above, which the constructor reads
    static {
        INSTANCE = new ZoomModule();
    }

    private static char[] xorChars(String s) {
        char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= '4';
        }
        return charArray;
    }

    private static String decodeString(char[] value) {
        for (int i = 0, length = value.length; i < length; i++) {
            value[i] ^= i % 5 == 0
                    ? 40
                    : (i % 5 == 1 ? 18 : (i % 5 == 2 ? 111 : (i % 5 == 3 ? 36 : '4')));
        }

        return new String(value).intern();
    }
}
