package goober;

/** The texts of goober's screens, through the game's translator. */
public class Messages {
    public static String get(String key) {
        return net.minecraft.client.n.l.a(key);
    }

    public static String getOn() {
        return get("goober.on");
    }

    public static String getOff() {
        return get("goober.off");
    }

    /** The label of a default value. */
    public static String getFieldLabel() {
        return get("goober.default");
    }

    /** The value text an option button leaves room for. */
    public static String getSuffix() {
        return getOff();
    }

    /**
     * The three labels in order: default, on, off.
     */
    public static String firstLabel() {
        return getFieldLabel();
    }

    public static String secondLabel() {
        return getOn();
    }

    public static String thirdLabel() {
        return getOff();
    }
}
