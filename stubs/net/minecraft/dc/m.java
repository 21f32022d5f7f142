// Stand-in for the game (not rebuilt here): maths helpers.
package net.minecraft.dc;

public class m {
    public static double a(double value) {
        return Math.sqrt(value);
    }

    /** The smallest int not below the value. */
    public static int f(float value) {
        return (int) Math.ceil(value);
    }
}
