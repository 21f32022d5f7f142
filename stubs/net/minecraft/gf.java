// Stand-in for the game (not rebuilt here): a crop block; its age (j, the state's metadata) grows to b_3().
package net.minecraft;

public class gf extends re {
    public gf() {
        super(net.minecraft.y.c.PLANTS, 0.0F);
    }

    /** The greatest age. */
    public int b_3() {
        return 7;
    }
}
