// Stand-in for the game (not rebuilt here): a world type.
package net.minecraft.a;

public class ub {
    public static final ub DEFAULT = new ub();
}
