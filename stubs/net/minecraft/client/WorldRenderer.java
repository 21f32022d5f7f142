// Stand-in for the game (not rebuilt here): the world renderer. Rebuilding the chunks (h) decides, for each block of
// the world, how opaque it is drawn; a mod's hook may change that (255 opaque, 0 not drawn).
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public class WorldRenderer {
    private final hb game;
    public ToIntFunction<net.minecraft.re> blockAlpha;
    /** The blocks drawn after the last rebuild, and their opacity. */
    public final Map<net.minecraft.dc.s, Integer> drawn = new HashMap<>();

    public WorldRenderer(hb game) {
        this.game = game;
    }

    public void h() {
        drawn.clear();
        if (game.w_2 == null) {
            return;
        }
        game.w_2.blocks.forEach((pos, state) -> {
            int alpha = blockAlpha == null ? 255 : blockAlpha.applyAsInt(state.c_3());
            if (alpha > 0 && state.c_3() != net.minecraft.gc.u.b) {
                drawn.put(pos, alpha);
            }
        });
    }
}
