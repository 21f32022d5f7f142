/*
 * Makes copies of quads whose texture coordinates are rotated among the four vertices, caching
 * each copy by quad identity and rotation type. The constructor turns a setting string into mode
 * and forced. getCached maps type and inversion to a cache slot, builds the copy with
 * computeRotated on first request and returns the stored copy after that. Quads whose UVs do not
 * lie on the sprite's edges are treated as type 0.
 */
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

    /**
     * The slot is the type, with 4 added when inverted; slot 0 is never filled because getCached
     * returns the input quad for it.
     */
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

    /**
     * Synchronized because the maps are created lazily and IdentityHashMap is not thread-safe.
     */
    public synchronized d getCached(d quad, int type, boolean invert) {
        int typeMapped = type;

        if (invert)
            typeMapped = type | 4;

        // Example: type 2 with invert maps to slot 6; type 0 without invert maps to 0 and returns
        // the quad uncached.
        if (typeMapped <= 0 || typeMapped >= caches.length)
            return quad;

        Map cache = caches[typeMapped];

        if (cache == null) {
            cache = new IdentityHashMap(1);
            caches[typeMapped] = cache;
        }

        // The lookup is by identity, so equal but distinct quads get separate entries.
        d rotatedQuad = (d) cache.get(quad);

        if (rotatedQuad == null) {
            rotatedQuad = this.computeRotated(quad, type, invert);
            cache.put(quad, rotatedQuad);
        }

        return rotatedQuad;
    }

    /** Returns a copy whose texture coordinates are transformed by the specified rotation and inversion. */
    private d computeRotated(d quad, int type, boolean invert) {

        int[] vertexData = quad.b();
        int tint = quad.d();
        g face = quad.e();

        o sprite = quad.a();

        boolean inBounds = this.fitsBounds(quad);

        if (!inBounds) {

            // With type 0 and no inversion the UVs stay in place; with inversion they are still
            // reversed across the vertices.
            type = 0;

        }

        vertexData = this.rotateQuads(vertexData, type, invert);
        return new d(vertexData, tint, face, sprite);

    }

    private int[] rotateQuads(int[] vertexData, int type, boolean invert) {
        int[] rotated = vertexData.clone();

        // Example: type 1 without invert gives inc 3, so vertex 0's UV moves to vertex 3, 1 to 0,
        // 2 to 1 and 3 to 2.
        int inc = 4 - type;

        if (invert)
            inc += 3;

        inc %= 4;

        // The data holds four vertices of equal stride; the U and V float bits sit at offsets 4
        // and 5 within each vertex.
        int verticesCount = rotated.length / 4;

        for (int i = 0; i < 4; ++i) {

            int index1 = i * verticesCount;

            int index2 = inc * verticesCount;

            // Only the two UV ints are moved; every other int comes unchanged from the clone.
            rotated[index2 + 4] = vertexData[index1 + 4];
            rotated[index2 + 4 + 1] = vertexData[index1 + 4 + 1];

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

    private boolean fitsBounds(d quad) {
        o sprite = quad.a();
        float minU = sprite.e();
        float maxU = sprite.f();
        // The tolerance is 1/256 of the sprite's U or V extent.
        float spanU = (maxU - minU) / 256.0F;
        float minV = sprite.g();
        float maxV = sprite.h();
        float spanV = (maxV - minV) / 256.0F;
        int[] vertexData = quad.b();
        int verticesCount = vertexData.length / 4;

        for (int i = 0; i < 4; ++i) {

            int index = i * verticesCount;
            float u = Float.intBitsToFloat(vertexData[index + 4]);
            float v = Float.intBitsToFloat(vertexData[index + 4 + 1]);

            // Each U must be near minU or maxU and each V near minV or maxV, so a quad covering
            // only part of the sprite fails.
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
