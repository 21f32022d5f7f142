/*
 * Reads typed values from Gson JSON objects and fixed-length arrays. The scalar getters fall back
 * only when the key is missing; a present key of another kind goes to Gson's getAs conversion,
 * which may throw. Both array readers share one length check, so a wrong size throws
 * JsonParseException instead of being padded or cut.
 */
package goober;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/** Reads values from JSON objects, with defaults for absent ones. */
public class JsonUtil {
    public static String getString(JsonObject obj, String key) {
        return getString(obj, key, null);
    }

    public static String getString(JsonObject obj, String key, String fallback) {
        return obj.has(key) ? obj.get(key).getAsString() : fallback;
    }

    public static boolean getBoolean(JsonObject obj, String key, boolean fallback) {
        return obj.has(key) ? obj.get(key).getAsBoolean() : fallback;
    }

    public static float getFloat(JsonObject obj, String key, float fallback) {
        return obj.has(key) ? obj.get(key).getAsFloat() : fallback;
    }

    /**
     * Example: length 3 with [1,2] throws "Expected 3 values: [1,2]"; an element that is not an
     * array fails in getAsJsonArray first.
     */
    private static JsonArray array(JsonElement element, int length) {
        JsonArray array = element.getAsJsonArray();
        if (array.size() != length) {
            throw new JsonParseException("Expected " + length + " values: " + array);
        }
        return array;
    }

    /** The array of the length, or null when absent. */
    public static int[] parseIntArray(JsonElement element, int length) {
        // A null element, meaning the key was absent, gives null rather than an empty array.
        if (element == null) {
            return null;
        }
        JsonArray array = array(element, length);
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = array.get(i).getAsInt();
        }
        return values;
    }

    public static float[] parseFloatArray(JsonElement element, int length) {
        return parseFloatArray(element, length, null);
    }

    /**
     * Unlike parseIntArray, an absent element returns the caller's fallback array itself, not a
     * copy of it.
     */
    public static float[] parseFloatArray(JsonElement element, int length, float[] fallback) {
        if (element == null) {
            return fallback;
        }
        JsonArray array = array(element, length);
        float[] values = new float[length];
        for (int i = 0; i < length; i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }
}
