// Stand-in for the game (not rebuilt here): a block state: its block, metadata (a crop's age), material (the
// block's unless set), properties, whether it is a full and an opaque cube, and how hard it is to break.
package net.minecraft.m;

import java.util.HashMap;
import java.util.Map;

public class k {
    protected final net.minecraft.re block;
    public final int meta;
    public net.minecraft.y.c material;
    public boolean fullCube, opaque;
    public final Map<Object, Comparable> properties = new HashMap<>();

    public k(net.minecraft.re block, int meta) {
        this.block = block;
        this.meta = meta;
    }

    public net.minecraft.re c_3() {
        return block;
    }

    public net.minecraft.y.c a() {
        return material != null ? material : block.material;
    }

    public boolean h() {
        return fullCube;
    }

    public boolean p() {
        return opaque;
    }

    public Comparable a(Object property) {
        return properties.get(property);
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
