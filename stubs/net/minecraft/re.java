// Stand-in for the game (not rebuilt here): a block: its id is its place among the blocks made, its default state has
// metadata 0; it keeps its material and hardness.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class re {
    private static final List<re> BLOCKS = new ArrayList<>();
    private final net.minecraft.m.k defaultState;
    public final net.minecraft.y.c material;
    public final float hardness;
    public int lightOpacity = 255;
    /** Whether the block is drawn (its own render test). */
    public boolean rendered = true;

    public re() {
        this(net.minecraft.y.c.SOLID, 1.5F);
    }

    public re(net.minecraft.y.c material, float hardness) {
        this.material = material;
        this.hardness = hardness;
        BLOCKS.add(this);
        defaultState = new net.minecraft.m.b(this, 0);
    }

    public static int a(re block) {
        return BLOCKS.indexOf(block);
    }

    public net.minecraft.m.k q() {
        return defaultState;
    }

    /** The state's metadata. */
    public int j(net.minecraft.m.k state) {
        return state.meta;
    }

    /** How the block is drawn. */
    public RenderType n(net.minecraft.m.k state) {
        return RenderType.MODEL;
    }

    public boolean d() {
        return rendered;
    }

    public enum RenderType {
        INVISIBLE, LIQUID, ANIMATED, MODEL
    }
}
