// Stand-in for the game (not rebuilt here): enchantment helpers; the stand-in's items carry no enchantments.
package net.minecraft.n;

public class x {
    /** The level of the enchantment on the stack. */
    public static int a(net.minecraft.gc.y enchantment, net.minecraft.e.oe stack) {
        return 0;
    }

    /** Whether the entity digs as fast under water. */
    public static boolean i(net.minecraft.xc.h entity) {
        return false;
    }
}
