package goober;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

/** The shared core of goober: the game and its settings, logging, and string and array helpers. */
public class Util {
    /** Control values the code reads and never sets: 0 keeps every loop on its plain path. */
    public static int flowFlag, controlFlag, flag;

    public static net.minecraft.client.hb getMinecraft() {
        return net.minecraft.client.hb.P();
    }

    public static net.minecraft.client.u.b getSettings() {
        return getMinecraft().V;
    }

    /** Set when the clear-water setting changes: the server world then redoes the water columns once. */
    public static boolean pendingChunkFill;
    /** Whether downloaded player models are drawn. */
    public static boolean playerLayerEnabled = true;
    /** Whether goober logs its debugging details. */
    public static boolean debugMode;

    /** The value of a game option: 0, its first value, is off (for time: as it goes; for weather: on). */
    static int option(net.minecraft.client.u.a option) {
        return getSettings().values.getOrDefault(option, 0);
    }

    public static boolean isAnimationsEnabled() {
        return option(net.minecraft.client.u.a.CUSTOM_SKY) != 0;
    }

    public static boolean isLightAdjustEnabled() {
        return option(net.minecraft.client.u.a.DYNAMIC_LIGHTS) != 0;
    }

    public static boolean isResourceRedirectEnabled() {
        return option(net.minecraft.client.u.a.CUSTOM_FONTS) != 0;
    }

    public static boolean isTimeDefault() {
        return option(net.minecraft.client.u.a.TIME) == 0;
    }

    public static boolean isTimeDayOnly() {
        return option(net.minecraft.client.u.a.TIME) == 1;
    }

    public static boolean isTimeNightOnly() {
        return option(net.minecraft.client.u.a.TIME) == 2;
    }

    public static boolean isWeatherEnabled() {
        return option(net.minecraft.client.u.a.WEATHER) == 0;
    }

    public static boolean isPlayerLayerEnabled() {
        return playerLayerEnabled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /** The render hook is left out while no shader pack is selected. */
    public static boolean isHookSuppressed() {
        return Options.selectedPack.equals(Options.emptyPackName);
    }

    public static net.minecraft.client.x.rb getModelManager() {
        return getMinecraft().rb().a();
    }

    public static net.minecraft.client.n.o getResourceManager() {
        return getMinecraft().resources;
    }

    public static Iterable<net.minecraft.client.n.q> getResourcePacks() {
        return getResourceManager().packs;
    }

    /** Whether a resource pack besides the default one is in use. */
    public static boolean hasPacks() {
        return getResourceManager().packs.size() > 1;
    }

    public static boolean hasResource(net.minecraft.client.n.o resources, net.minecraft.bb.uc location) {
        return resources.pack(location) != null;
    }

    public static boolean exists(net.minecraft.bb.uc location) {
        return hasResource(getResourceManager(), location);
    }

    public static boolean isValidTile(net.minecraft.bb.uc location) {
        return exists(location);
    }

    /** Whether the resource comes from the default pack. */
    public static boolean isInDefaultPack(net.minecraft.bb.uc location) {
        return getResourceManager().pack(location) instanceof net.minecraft.client.n.h;
    }

    public static InputStream openStream(net.minecraft.bb.uc location) throws IOException {
        return getResourceManager().open(location);
    }

    /** The resource's stream, or null when no pack has it. */
    public static InputStream getResourceStream(net.minecraft.client.n.o resources, net.minecraft.bb.uc location)
            throws IOException {
        return hasResource(resources, location) ? resources.open(location) : null;
    }

    public static InputStream getResourceStream(net.minecraft.bb.uc location) throws IOException {
        return getResourceStream(getResourceManager(), location);
    }

    public static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    public static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static float parseFloat(String s, float fallback) {
        try {
            return s == null ? fallback : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A rotation (bits 0 and 1) and a flip (bit 2) that stay the same for the block's face. */
    public static int getBlockRotation(net.minecraft.dc.s pos, net.minecraft.bb.g face) {
        int hash = java.util.Objects.hash(pos.a_3(), pos.b_4(), pos.c_3(), face.ordinal()) * 0x9E3779B1;
        return (hash >>> 16) & 7;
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

    public static int[] addIntToArray(int[] array, int value) {
        int[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = value;
        return result;
    }

    public static String arrayToString(int[] array) {
        return array == null ? "" : joinValues(Arrays.stream(array).boxed().toArray());
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static String arrayToString(Object[] array) {
        return array == null ? "" : joinValues(array);
    }

    /** The values separated by commas. */
    public static String joinValues(Object[] values) {
        return String.join(", ", Arrays.stream(values).map(String::valueOf).toArray(String[]::new));
    }
}
