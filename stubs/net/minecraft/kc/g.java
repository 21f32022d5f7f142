// Stand-in for the game (not rebuilt here): a biome with its grass and foliage colours.
package net.minecraft.kc;

public class g {
    private final int grass, foliage;

    public g(int grass, int foliage) {
        this.grass = grass;
        this.foliage = foliage;
    }

    /** The grass colour at the position. */
    public int b(net.minecraft.dc.s pos) {
        return grass;
    }

    /** The foliage colour at the position. */
    public int c(net.minecraft.dc.s pos) {
        return foliage;
    }
}
