// Stand-in for the game (not rebuilt here): a potion effect type, looked up by name (null when unknown).
package net.minecraft.tc;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static final Map<String, a> BY_NAME = new HashMap<>();

    /**
     * Always null here: no potion is registered in this stub.
     */
    public static a a(String name) {
        return BY_NAME.get(name);
    }
}
