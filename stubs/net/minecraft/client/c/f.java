// Stand-in for the game (not rebuilt here): the block texture map: a(name) adds a sprite (a column of 16 sprites across), d(name) finds one.
package net.minecraft.client.c;

import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    private final Map<String, o> sprites = new LinkedHashMap<>();

    public o a(String name) {
        return sprites.computeIfAbsent(name, key -> {
            int index = sprites.size();
            float u = (index % 16) / 16.0F, v = (index / 16) / 16.0F;
            return new o(key, index, u, u + 1 / 16.0F, v, v + 1 / 16.0F);
        });
    }

    public o d(String name) {
        return sprites.get(name);
    }
}
