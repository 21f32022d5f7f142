package goober;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.bb.g;
import net.minecraft.client.c.o;
import net.minecraft.client.x.d;
import net.minecraft.dc.m;

public class UvRotator {
    /** Rotation mode, set to 2 or 4 by the setting string; defaults to 1 */
    public int mode = 1;

    /** Whether rotation is forced by the setting string */
    public boolean forced = false;

    private Map[] caches = new Map[8]; // cache per rotation type, inverted types offset by 4

    private static final String[] strings = { decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")) };

    public UvRotator(String strSetting) {

        if (strSetting.equals(""))
            mode = 4;
        else if (strSetting.equals(""))
            mode = 2;
        else if (strSetting.equals(""))
            forced = true;
        else if (strSetting.equals(strings[2])) {
            mode = 4;
            forced = true;
        } else if (strSetting.equals(strings[1])) {
            mode = 2;
            forced = true;
        } else
            Util.warn(new StringBuilder(strings[0]).append(strSetting).toString());

    }

    /** Whether a rotation mode is set or rotation is forced */
    public boolean isActive() {
        return (mode == 2) || (mode == 4) || forced;
    }

    public synchronized d getCached(d ti, int type, boolean invert) {
        int typeMapped = type;

        if (invert)
            typeMapped = type | 4;

        if (typeMapped <= 0 || typeMapped >= caches.length)
            return ti;

        Map cache = caches[typeMapped];

        if (cache == null) {
            cache = new IdentityHashMap(1);
            caches[typeMapped] = cache;
        }

        d tii = (d) cache.get(ti);

        if (tii == null) {
            tii = this.computeRotated(ti, type, invert);
            cache.put(ti, tii);
        }

        return tii;
    }

    /** Returns a copy whose texture coordinates are transformed by the specified rotation and inversion. */
    private d computeRotated(d ti, int type, boolean invert) {

        int[] aint = ti.b();
        int size = ti.d();
        g afloat = ti.e();

        o spriteinfo = ti.a();

        boolean inBounds = this.fitsBounds(ti);

        if (!inBounds) {

            type = 0;

        }

        aint = this.rotateQuads(aint, type, invert);
        d titransformed = new d(aint, size, afloat, spriteinfo);
        return titransformed;

    }

    private int[] rotateQuads(int[] aint, int type, boolean invert) {
        int[] rotated = (int[]) aint.clone();

        int inc = 4 - type;

        if (invert)
            inc += 3;

        inc %= 4;

        int verticesCount = rotated.length / 4;

        for (int i = 0; i < 4; ++i) {

            int index1 = i * verticesCount;

            int index2 = inc * verticesCount;

            rotated[index2 + 4] = aint[index1 + 4];
            rotated[index2 + 4 + 1] = aint[index1 + 4 + 1];

            if (invert) {

                --inc;

                if (inc < 0)
                    inc = 3;

            } else {

                ++inc;

                if (inc > 3)
                    inc = 0;

            }
        }

        return rotated;
    }

    private boolean fitsBounds(d ti) {
        o si = ti.a();
        float minU = si.e();
        float maxU = si.f();
        float spanU = (maxU - minU) / 256.0F;
        float minV = si.g();
        float maxV = si.h();
        float spanV = (maxV - minV) / 256.0F;
        int[] aint = ti.b();
        int verticesCount = aint.length / 4;

        for (int i = 0; i < 4; ++i) {

            int index = i * verticesCount;
            float u = Float.intBitsToFloat(aint[index + 4]);
            float v = Float.intBitsToFloat(aint[index + 4 + 1]);

            if (!this.isWithin(u, minU, spanU) && !this.isWithin(u, maxU, spanU))
                return false;

            if (!this.isWithin(v, minV, spanV) && !this.isWithin(v, maxV, spanV))
                return false;

        }

        return true;
    }

    private boolean isWithin(float value, float target, float span) {
        float delta = m.e(value - target);
        return delta < span;
    }

    private static char[] toXorChars(String toEncode) {
        char[] chars = toEncode.toCharArray();

        if (chars.length == 1)
            chars[0] ^= 91;

        return chars;
    }

    private static String decodeString(char[] what) {

        for (int i = 0, chars = what.length; i < chars; i++)
            what[i] ^= (i % 5 == 0 ? 28
                    : (i % 5 == 1 ? 47 : (i % 5 == 2 ? 125 : (i % 5 == 3 ? 5 : 91))));

        return (new String(what)).intern();
    }

}
