/*
 * Maps blend-mode names to integer constants and sets up render state for each constant. parseMode
 * normalises a string, compares it against the entries of TABLE and returns one of nine constants,
 * falling back to ADDITIVE. applyBlend switches on that constant, passes a GL11 factor pair and a
 * colour built from the alpha argument, and ends with rb.v(). TABLE is built once at class load by
 * passing each literal through decodeChars and then decodeString.
 */
package goober;

import org.lwjgl.opengl.GL11;

public class BlendMode {
    public static final int ALPHA = 0;
    public static final int ADDITIVE = 1;
    public static final int MULTIPLY = 2;
    public static final int SCREEN = 3;
    public static final int INVERT = 4;
    public static final int DARKEN = 5;
    public static final int LIGHTEN = 6;
    public static final int OVERLAY = 7;
    public static final int SUBTRACT = 8;
    /**
     * Alias with the same value as ADDITIVE, so both names select the same applyBlend case.
     */
    public static final int ADDITIVE_ALT = ADDITIVE;

    public static int parseMode(String mode) {
        // Null input gets the same ADDITIVE default as an unknown name, but nothing is logged.
        if (mode == null) return ADDITIVE;
        // Input that differs only in case or surrounding spaces matches the same entry; a TABLE
        // entry with upper-case letters or edge spaces could never match.
        String norm = mode.toLowerCase().trim();
        // TABLE indices do not follow the constant order: index 3 gives ALPHA, 7 gives ADDITIVE
        // and so on, and index 0 serves only as the log prefix below.
        if (norm.equals(TABLE[3])) return ALPHA;
        if (norm.equals(TABLE[7])) return ADDITIVE;
        if (norm.equals(TABLE[5])) return MULTIPLY;
        if (norm.equals(TABLE[1])) return SCREEN;
        if (norm.equals(TABLE[4])) return INVERT;
        if (norm.equals(TABLE[9])) return DARKEN;
        if (norm.equals(TABLE[6])) return LIGHTEN;
        if (norm.equals(TABLE[8])) return OVERLAY;
        if (norm.equals(TABLE[2])) return SUBTRACT;
        Util.log(TABLE[0] + norm);
        return ADDITIVE;
    }

    public static void applyBlend(int mode, float alpha) {
        // An unknown mode value reaches the empty default branch, so no blend state is set, but
        // the rb.v() call after the switch still runs.
        switch (mode) {
            case ALPHA -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                net.minecraft.client.s.rb.c(1f, 1f, 1f, alpha);
            }
            case ADDITIVE -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
                net.minecraft.client.s.rb.c(1f, 1f, 1f, alpha);
            }
            case MULTIPLY -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ZERO);
                // In this case and the ones after it, alpha goes into the colour channels: alpha
                // 0.5 gives (0.5, 0.5, 0.5, 1). SCREEN puts it in all four channels.
                net.minecraft.client.s.rb.c(alpha, alpha, alpha, 1f);
            }
            case SCREEN -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_DST_COLOR, GL11.GL_ONE_MINUS_SRC_ALPHA);
                net.minecraft.client.s.rb.c(alpha, alpha, alpha, alpha);
            }
            case INVERT -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_ONE, GL11.GL_ONE);
                net.minecraft.client.s.rb.c(alpha, alpha, alpha, 1f);
            }
            case DARKEN -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_ZERO, GL11.GL_ONE_MINUS_SRC_COLOR);
                net.minecraft.client.s.rb.c(alpha, alpha, alpha, 1f);
            }
            case LIGHTEN -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
                net.minecraft.client.s.rb.c(alpha, alpha, alpha, 1f);
            }
            case OVERLAY -> {
                net.minecraft.client.s.rb.c();
                net.minecraft.client.s.rb.l();
                net.minecraft.client.s.rb.b(GL11.GL_DST_COLOR, GL11.GL_SRC_COLOR);
                net.minecraft.client.s.rb.c(alpha, alpha, alpha, 1f);
            }
            case SUBTRACT -> {
                // This is the only case that calls rb.d() and rb.k() instead of the rb.c(),
                // rb.l(), rb.b() sequence, and it passes no factor pair.
                net.minecraft.client.s.rb.d();
                net.minecraft.client.s.rb.k();
                net.minecraft.client.s.rb.c(1f, 1f, 1f, alpha);
            }
            default -> {
            }
        }
        net.minecraft.client.s.rb.v();
    }

    /**
     * Passes the same factor pair and colour as the ADDITIVE case of applyBlend, but it does not
     * call rb.v() afterwards.
     */
    public static void setAlphaBlend(float alpha) {
        net.minecraft.client.s.rb.c();
        net.minecraft.client.s.rb.l();
        net.minecraft.client.s.rb.b(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        net.minecraft.client.s.rb.c(1f, 1f, 1f, alpha);
    }

    private static final String[] TABLE = {
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
    };


    /**
     * Only a one-character literal gets the extra XOR with 30. Longer literals are returned as
     * they are.
     */
    private static char[] decodeChars(String s) {
        char[] c = s.toCharArray();
        if (c.length == 1) c[0] ^= 30;
        return c;
    }

    private static String decodeString(char[] c) {
        // Each char is XORed in place with a key that repeats every five positions: 's', 'c', 'I',
        // 'p', then 30. Position 7 uses 'I' because 7 % 5 is 2. The result is interned.
        for (int i = 0, len = c.length; i < len; i++)
            c[i] ^= (i % 5 == 0 ? 's' : i % 5 == 1 ? 'c' : i % 5 == 2 ? 'I' : i % 5 == 3 ? 'p' : 30);
        return new String(c).intern();
    }
}
