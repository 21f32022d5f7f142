// Stand-in for the game (not rebuilt here): a block position.
package net.minecraft.dc;

public class s {
    private final int x, y, z;

    public s(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int a_3() {
        return x;
    }

    public int b_4() {
        return y;
    }

    public int c_3() {
        return z;
    }
}
