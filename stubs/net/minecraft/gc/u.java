// Stand-in for the game (not rebuilt here): the blocks the client names: air (a) and three others.
package net.minecraft.gc;

public class u {
    public static final net.minecraft.re a = new net.minecraft.re();
    public static final net.minecraft.re j = new net.minecraft.re();
    public static final net.minecraft.re k = new net.minecraft.re();
    public static final net.minecraft.re Ib = new net.minecraft.re();
}
