// Stand-in for the game (not rebuilt here): a living entity.
package net.minecraft.xc;

public class h extends d {
    public float rc;
    /** Hurt time left, and its full length. */
    public int Z, kc = 10;
}
