// Stand-in for the game (not rebuilt here): the item types.
package net.minecraft.gc;

public class z {
    public static final net.minecraft.e.Item zb = new net.minecraft.e.Item();
    public static final net.minecraft.e.Item Ab = new net.minecraft.e.Item();
    public static final net.minecraft.e.Item Pc = new net.minecraft.e.Item();
}
