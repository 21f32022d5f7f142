// Stand-in for the game (not rebuilt here): a block state (a block type and its age).
package net.minecraft.m;

public class k {
    private final net.minecraft.re block;
    public final int age;

    public k(net.minecraft.re block, int age) {
        this.block = block;
        this.age = age;
    }

    public net.minecraft.re c_3() {
        return block;
    }

    public net.minecraft.y.c a() {
        return block.material;
    }

    /** The hardness (-1 for unbreakable). */
    public float b(net.minecraft.a.db world, net.minecraft.dc.s pos) {
        return block.hardness;
    }

    /** The part of the block the player breaks in one tick (1 or more breaks it at once). */
    public float a(net.minecraft.fb.d player, net.minecraft.a.db world, net.minecraft.dc.s pos) {
        return block.hardness <= 0.0F ? 1.0F : 1.0F / (block.hardness * 30.0F);
    }
}
