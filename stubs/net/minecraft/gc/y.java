// Stand-in for the game (not rebuilt here): the enchantments (q is efficiency).
package net.minecraft.gc;

public class y {
    public static final y q = new y();
}
