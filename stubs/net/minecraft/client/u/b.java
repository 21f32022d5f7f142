// Stand-in for the game (not rebuilt here): the game settings. Each game option keeps a value index (0, the first, is
// off); b() saves them.
package net.minecraft.client.u;

import java.util.EnumMap;
import java.util.Map;

public class b {
    public final e gb = new e(57);
    public final e hb = new e(42);
    public final e nb = new e(-100);
    public float Lb = 1.0F;
    /** The GUI scale. */
    public int Nb = 2;
    /** The camera: 0 first person, 1 behind, 2 in front. */
    public int Db;
    /** Clear water, the profiler shown, its pie chart and frame graph, the cloud height, the detail level. */
    public boolean tc, Eb, ic, Gb;
    public float cc;
    public int detailLevel = 8;
    public final Map<a, Integer> values = new EnumMap<>(a.class);
    /** The values as last saved. */
    public final Map<a, Integer> saved = new EnumMap<>(a.class);

    /** Moves the option on by the given number of values; clear water (tc) is the CLEAR_WATER option's. */
    public void a(a option, int step) {
        values.put(option, (values.getOrDefault(option, 0) + step) % option.count);
        tc = values.getOrDefault(a.CLEAR_WATER, 0) != 0;
    }

    /** Switches every animation and particle option on or off. */
    public void a(boolean on) {
        for (a option : a.values()) {
            if (option.animation) {
                values.put(option, on ? 1 : 0);
            }
        }
    }

    /** The option's button text. */
    public String c(a option) {
        return option.name() + ": " + values.getOrDefault(option, 0);
    }

    /** Saves the settings. */
    public void b() {
        // This stub only copies the values into saved, unlike the game, which writes its settings
        // to a file.
        saved.clear();
        saved.putAll(values);
    }
}
