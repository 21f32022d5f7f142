// Stand-in for the game (not rebuilt here): a crop block, grown at its greatest age.
package net.minecraft;

public class gf extends re {
    public gf() {
        super(net.minecraft.y.c.PLANTS, 0.0F);
    }

    public int j(net.minecraft.m.k state) {
        return state.age;
    }

    /** The greatest age. */
    public int b_3() {
        return 7;
    }
}
