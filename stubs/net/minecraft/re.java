// Stand-in for the game (not rebuilt here): a block type, with its id, material and hardness.
package net.minecraft;

public class re {
    private static int nextId;
    private final int id = nextId++;
    public final net.minecraft.y.c material;
    public final float hardness;
    private final net.minecraft.m.k state = new net.minecraft.m.k(this, 0);

    public re(net.minecraft.y.c material, float hardness) {
        this.material = material;
        this.hardness = hardness;
    }

    public static int a(re block) {
        return block.id;
    }

    /** The block's default state. */
    public net.minecraft.m.k q() {
        return state;
    }
}
