// Stand-in for the game (not rebuilt here): the chunk provider: the chunks loaded, by position.
package net.minecraft.i;

import java.util.HashMap;
import java.util.Map;

public class m {
    public final Map<Long, f> chunks = new HashMap<>();

    /** The loaded chunk at the chunk position, or null. */
    public f a(int x, int z) {
        return chunks.get(((long) x << 32) | (z & 0xFFFFFFFFL));
    }
}
