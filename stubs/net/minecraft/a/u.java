// Stand-in for the game (not rebuilt here): what can be read of the blocks: light, biome, state, power, tile entity, world type, air.
package net.minecraft.a;

public interface u {
    int a(net.minecraft.dc.s pos, int lightValue);

    net.minecraft.kc.g d(net.minecraft.dc.s pos);

    net.minecraft.m.k b(net.minecraft.dc.s pos);

    int a(net.minecraft.dc.s pos, net.minecraft.bb.g facing);

    net.minecraft.db.k a(net.minecraft.dc.s pos);

    ub a();

    boolean c(net.minecraft.dc.s pos);
}
