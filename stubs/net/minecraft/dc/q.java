// Stand-in for the game (not rebuilt here): a 3D vector (b, c, d).
package net.minecraft.dc;

public class q {
    public final double b, c, d;

    public q(double x, double y, double z) {
        this.b = x;
        this.c = y;
        this.d = z;
    }
}
