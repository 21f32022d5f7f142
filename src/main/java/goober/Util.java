package goober;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

/** The shared core of goober: the game and its settings, logging, and string and array helpers. */
public class Util {
    /** Control values the code reads and never sets: 0 keeps every loop on its plain path. */
    public static int flowFlag, controlFlag;

    public static net.minecraft.client.hb getMinecraft() {
        return net.minecraft.client.hb.P();
    }

    public static net.minecraft.client.u.b getSettings() {
        return getMinecraft().V;
    }

    public static void log(String message) {
        Log.logNotice(message);
    }

    public static void warn(String message) {
        Log.logWarning(message);
    }

    public static void error(String message) {
        Log.logSevere(message);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The text, or an empty one for null. */
    public static String normalize(String s) {
        return s == null ? "" : s;
    }

    /** The text split at any of the delimiter characters, without empty parts. */
    public static String[] split(String s, String delimiters) {
        StringTokenizer tokens = new StringTokenizer(s, delimiters);
        List<String> parts = new ArrayList<>();
        while (tokens.hasMoreTokens()) {
            parts.add(tokens.nextToken());
        }
        return parts.toArray(new String[0]);
    }

    public static Object[] addToArray(Object[] array, Object element) {
        return insert(array, element, array.length);
    }

    /** A new array of the same type with the element put at the index. */
    public static Object[] insert(Object[] array, Object element, int index) {
        Object[] result = (Object[]) Array.newInstance(array.getClass().getComponentType(), array.length + 1);
        System.arraycopy(array, 0, result, 0, index);
        result[index] = element;
        System.arraycopy(array, index, result, index + 1, array.length - index);
        return result;
    }

    public static String arrayToString(Object[] array) {
        return array == null ? "" : joinValues(array);
    }

    /** The values separated by commas. */
    public static String joinValues(Object[] values) {
        return String.join(", ", Arrays.stream(values).map(String::valueOf).toArray(String[]::new));
    }
}
