// Stand-in for the game (not rebuilt here): the biomes the client names.
package net.minecraft.gc;

public class t {
    public static final net.minecraft.kc.g h = new net.minecraft.kc.g(0x6A7039, 0x6A7039);
}
