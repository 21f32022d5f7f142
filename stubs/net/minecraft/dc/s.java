// Stand-in for the game (not rebuilt here): a block position.
package net.minecraft.dc;

public class s {
    private final int x, y, z;

    public s(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public s(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Distance to the point. */
    public double a(double x, double y, double z) {
        return Math.sqrt((this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s && ((s) other).x == x && ((s) other).y == y && ((s) other).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    public s a_5(int x, int y, int z) {
        return new s(this.x + x, this.y + y, this.z + z);
    }

    /** The neighbour on the given side. */
    public s a(net.minecraft.bb.g side) {
        s vector = side.getDirectionVec();
        return a_5(vector.x, vector.y, vector.z);
    }

    /** The position above. */
    public s a() {
        return a_5(0, 1, 0);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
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
