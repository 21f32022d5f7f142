// Stand-in for the game (not rebuilt here): maths helpers.
package net.minecraft.dc;

public class m {
    public static double a(double value) {
        return Math.sqrt(value);
    }

    public static float c(float value) {
        return (float) Math.sqrt(value);
    }

    /** The angle brought into -180 to 180 degrees. */
    public static double g(double angle) {
        angle %= 360.0;
        return angle >= 180.0 ? angle - 360.0 : angle < -180.0 ? angle + 360.0 : angle;
    }

    public static float g(float angle) {
        return (float) g((double) angle);
    }

    /** The smallest int not below the value. */
    public static int f(float value) {
        return (int) Math.ceil(value);
    }
}
