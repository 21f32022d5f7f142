// Stand-in for the game (not rebuilt here): the window's size in GUI units.
package net.minecraft.client.g;

public class oe {
    private final int width, height;

    public oe(net.minecraft.client.hb game) {
        int scale = Math.max(1, game.V.Nb);
        this.width = game.r_2 / scale;
        this.height = game.s_2 / scale;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
