// Stand-in for the game (not rebuilt here): a living entity, with the biome and position where it appeared.
package net.minecraft.xc;

public class i extends h {
    public net.minecraft.kc.g Ed;
    public net.minecraft.dc.s Fd;
}
