// Stand-in for the game (not rebuilt here): an entity's new velocity, received from the server (in 1/8000 blocks
// a tick).
package net.minecraft.lb;

public class ob implements net.minecraft.ic.hb {
    private final int id, x, y, z;

    public ob(int id, double x, double y, double z) {
        this.id = id;
        this.x = (int) (x * 8000.0);
        this.y = (int) (y * 8000.0);
        this.z = (int) (z * 8000.0);
    }

    public int a() {
        return id;
    }

    public int b() {
        return x;
    }

    public int c() {
        return y;
    }

    public int d() {
        return z;
    }
}
