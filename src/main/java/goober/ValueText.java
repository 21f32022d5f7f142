package goober;

/** The value texts of the shader setting buttons. */
public class ValueText {
    /** An antialiasing level: off, or the level with an x. */
    public static String format(int level) {
        return level <= 0 ? Messages.getOff() : level + "x";
    }

    public static String format(boolean on) {
        return on ? Messages.getOn() : Messages.getOff();
    }

    /** A quality multiplier. */
    public static String format(float mul) {
        return mul + "x";
    }

    /** A multiplier shown as a percentage. */
    public static String formatScaled(float mul) {
        return Math.round(mul * 100) + "%";
    }
}
