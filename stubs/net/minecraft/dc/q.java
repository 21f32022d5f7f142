// Stand-in for the game (not rebuilt here): a vector of three doubles.
package net.minecraft.dc;

public class q {
    public final double b, c, d;

    public q(double x, double y, double z) {
        b = x;
        c = y;
        d = z;
    }
}
