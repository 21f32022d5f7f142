// Stand-in for the game (not rebuilt here): a block state: its block, metadata, material, properties and whether it is a full and an opaque cube.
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
        return material;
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
}
