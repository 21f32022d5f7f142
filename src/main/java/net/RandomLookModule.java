package net;

import java.util.Random;

public class RandomLookModule extends Module
{
    private final ListSetting2 yawMode;
    private final ListSetting2 pitchMode;
    private final Random random;
    private final RotationHandler rotator;
    
    public RandomLookModule() {
        super(RandomLookModule.strings[5], RandomLookModule.strings[0]);
        this.random = new Random();
        this.yawMode = new ListSetting2(RandomLookModule.strings[2], RandomLookModule.strings[4], new String[] { RandomLookModule.strings[6], RandomLookModule.strings[3] });
        this.pitchMode = new ListSetting2(RandomLookModule.strings[1], RandomLookModule.strings[4], new String[] { RandomLookModule.strings[6], RandomLookModule.strings[3], RandomLookModule.strings[7] });
        this.rotator = new RotationHandler(this);
        this.setCategory(Category.MISC);
        this.addSettings(new ConfigNode[] { this.yawMode, this.pitchMode });
        this.client.lookManager.addOption(this);
        if (TimerHack.active) {
            net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
        }
    }
    
    @Override
    public void onEnable() {
        this.client.eventManager.register(this);
    }
    
    @Override
    public void onDisable() {
        this.client.eventManager.unregister(this);
        this.client.lookManager.deselect(this.rotator);
    }
    
    @MethodTag
    public void onMotionUpdate(final ValueHolder event) {
        final boolean active = TimerHack.active;
        if (event.value != EventPhase.PRE) {
            return;
        }
        if (!this.client.lookManager.canSelect(this)) {
            return;
        }
        switch (this.yawMode.getIndex()) {
            case 0:
                this.rotator.setYaw(this.mc.B.u_2);
                if (!active) {
                    break;
                }
            case 1:
                this.rotator.setYaw(this.random.nextBoolean() ? this.random.nextInt(180) : (-this.random.nextInt(180)));
                break;
            default:
                break;
        }
        switch (this.pitchMode.getIndex()) {
            case 0:
                this.rotator.setPitch(this.mc.B.v);
                if (!active) {
                    break;
                }
            case 1:
                this.rotator.setPitch(this.random.nextBoolean() ? this.random.nextInt(90) : (-this.random.nextInt(90)));
                if (!active) {
                    break;
                }
            case 2:
                this.rotator.setPitch(180.0f);
                break;
            default:
                break;
        }
        this.client.lookManager.select(this, this.rotator);
    }

    // XOR-decodes the characters with a five-key cycle
    private static String decode(final char[] value) {
        final char[] carr = value;
        for (int i = 0; i < carr.length; ++i) {
            final char c = carr[i];
            final int xorKey;
            switch (i % 5) {
                case 0:
                    xorKey = 44;
                    break;
                case 1:
                    xorKey = 88;
                    break;
                case 2:
                    xorKey = 65;
                    break;
                case 3:
                    xorKey = 89;
                    break;
                default:
                    xorKey = 63;
                    break;
            }
            carr[i] = (char)(c ^ xorKey);
        }
        return new String(carr).intern();
    }

    private static char[] toCharsXor(String value) {
        char[] valueChars = value.toCharArray();
        if (valueChars.length == 1) {
            char carrPos = valueChars[0];
            valueChars[0] = (char)(carrPos ^ '\u003f');
        }
        return valueChars;
    }

    private static final String[] strings = {
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor(""))
    };
}
