// Stand-in for the game (not rebuilt here): the scaled resolution: the GUI scale that keeps at least 320 by 240 GUI
// units on the display, and the display size in those units.
package net.minecraft.client.g;

public class oe {
    private final int width, height, scale;

    public oe(net.minecraft.client.hb game) {
        int s = 1;
        while (game.r_2 / (s + 1) >= 320 && game.s_2 / (s + 1) >= 240) {
            s++;
        }
        scale = s;
        width = (game.r_2 + s - 1) / s;
        height = (game.s_2 + s - 1) / s;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }

    public int e() {
        return scale;
    }
}
