// Stand-in for the game (not rebuilt here): an axis-aligned box (min a/b/c, max d_2/e/f).
package net.minecraft.dc;

public class e {
    public final double a, b, c, d_2, e, f;

    public e(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.a = minX;
        this.b = minY;
        this.c = minZ;
        this.d_2 = maxX;
        this.e = maxY;
        this.f = maxZ;
    }
}
