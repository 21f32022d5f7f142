package net;

import java.util.Arrays;

import net.minecraft.re;
import net.minecraft.client.hb;
import net.minecraft.e.oe;
import net.minecraft.gc.u;
import net.minecraft.gc.z;

public class XRayModule extends Module {

    public static final XRayModule INSTANCE;

    private final ChoiceSetting blockRules = new ChoiceSetting(encodedStrings[3], encodedStrings[5]);
    private final SliderSetting opacitySetting = new SliderSetting(encodedStrings[0], "", 0.0F, 30.0F, 100.0F, 1.0F, encodedStrings[2]);
    private float savedGamma = 0.0f;
    private final int[] sortedBlockIds = {};
    public static int spareCounter = 0;

    private static final String[] encodedStrings = new String[]{decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};

    // The instance is created only after the string table above is filled.
    static {
        INSTANCE = new XRayModule();
    }

    private XRayModule() {
        super(encodedStrings[1], encodedStrings[4], 45);
        setCategory(Category.VISUAL);

        this.addSettings(new ConfigNode[]{opacitySetting, blockRules});

        blockRules.addChoice(new oe(z.zb), new re[]{u.k, u.j});
        blockRules.addChoice(new oe(z.Ab), new re[]{u.m, u.l});
        blockRules.addChoice(new oe(u.hb), new re[]{u.hb});
        blockRules.addChoice(new oe(u.Qc), new re[]{u.Qc});
        blockRules.addChoice(new oe(u.y), new re[]{u.y});
        blockRules.addChoice(new oe(u.p), new re[]{u.p});
        blockRules.addChoice(new oe(u.q), new re[]{u.q});
        blockRules.addChoice(new oe(u.Db), new re[]{u.Db, u.Eb});
        blockRules.addChoice(new oe(u.r), new re[]{u.r});
        blockRules.addChoice(new oe(u.pd), new re[]{u.pd});
        blockRules.addChoice(new oe(u.ib), new re[]{u.ib});
        blockRules.addChoice(new oe(u.Uc), new re[]{u.Uc});
        blockRules.addChoice(new oe(u.z), new re[]{u.z});
        blockRules.addChoice(new oe(u.S), new re[]{u.S});
        blockRules.addChoice(new oe(u.T), new re[]{u.T});
        blockRules.addChoice(new oe(u.od), new re[]{u.od});
        blockRules.addChoice(new oe(u.Bd), new re[]{u.Bd});
        blockRules.addChoice(new oe(u.rd), new re[]{u.rd});
        blockRules.addChoice(new oe(u.ab), new re[]{u.ab});
        blockRules.addChoice(new oe(u.Z), new re[]{u.Z});
        blockRules.addChoice(new oe(u.db), new re[]{u.db});
        blockRules.addChoice(new oe(u.Zd), new re[]{u.Zd});
        blockRules.addChoice(new oe(u.Ic), new re[]{u.Ic});
        blockRules.addChoice(new oe(u.zc), new re[]{u.zc});
        blockRules.addChoice(new oe(u.Wb), new re[]{u.Wb});
        blockRules.addChoice(new oe(u.Xb), new re[]{u.Xb});
        blockRules.addChoice(new oe(u.Jd), new re[]{u.Jd});
        blockRules.addChoice(new oe(u.Ud), new re[]{u.Ud});
        blockRules.addChoice(new oe(u.Fd), new re[]{u.Fd});
        blockRules.addChoice(new oe(u.w), new re[]{u.w});
        blockRules.addChoice(new oe(u.Y), new re[]{u.Y});
        blockRules.addChoice(new oe(u.W), new re[]{u.W});
        blockRules.addChoice(new oe(u.f), new re[]{u.f});
        blockRules.addChoice(new oe(u.yd), new re[]{u.yd});
        blockRules.addChoice(new oe(u.Vb), new re[]{u.Vb, u.ac});
        blockRules.addChoice(new oe(u.s), new re[]{u.s, u.t});
        blockRules.addChoice(new oe(u.Kb), new re[]{u.Kb});
        blockRules.addChoice(new oe(u.M), new re[]{u.M});
        blockRules.addChoice(new oe(u.i), new re[]{u.i});
        blockRules.addChoice(new oe(u.Mb), new re[]{u.Mb});
        blockRules.addChoice(new oe(u.Ad), new re[]{u.Ad, u.vd});
        blockRules.addChoice(new oe(u.n), new re[]{u.n});
        blockRules.addChoice(new oe(u.o), new re[]{u.o});
        blockRules.addChoice(new oe(u.B), new re[]{u.B});
        blockRules.addChoice(new oe(u.Nd), new re[]{u.Nd});

        setEnabled(false);
    }

    @Override
    protected void onEnable() {
        savedGamma = mc.V.Lb;
        mc.V.Lb = 1000.0f;
    }

    @Override
    protected void onDisable() {
        mc.V.Lb = savedGamma;
    }

    @Override
    public void onTick() {
        super.onTick();
        hb.P().x.h();
    }

    public boolean shouldShowBlock(re block) {
        return blockRules.contains(block);
    }

    public boolean isBlockListed(re block) {
        return Arrays.binarySearch(sortedBlockIds, re.a(block)) >= 0;
    }

    public int getOpacity() {
        return (int) ((opacitySetting.getValue() / 100.0f) * 255);
    }

    public boolean isOpacityHigh() {
        return getOpacity() > 20;
    }

    private static char[] xorChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '/');
        }
        return chars;
    }

    private static String decodeString(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 107;
                    break;
                case 1:
                    key = 63;
                    break;
                case 2:
                    key = 93;
                    break;
                case 3:
                    key = 82;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
