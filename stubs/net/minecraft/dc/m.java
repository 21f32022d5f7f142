// Stand-in for the game (not rebuilt here): the game's math helpers.
package net.minecraft.dc;

public class m {
    public static double a(double value) {
        return Math.sqrt(value);
    }

    /** Rounds down to a whole number. */
    public static int c(double value) {
        return (int) Math.floor(value);
    }

    public static float c(float value) {
        return (float) Math.sqrt(value);
    }

    /** The smallest power of two not below the value. */
    public static int c(int value) {
        int power = 1;
        while (power < value) {
            power <<= 1;
        }
        return power;
    }

    /**
     * Exact here; the game reads the sine from a lookup table.
     */
    public static float a(float angle) {
        return (float) Math.sin(angle);
    }

    public static float e(float value) {
        return Math.abs(value);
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
