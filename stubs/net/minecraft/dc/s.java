// Stand-in for the game (not rebuilt here): a block position; positions are equal when their coordinates are.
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
        return Math.sqrt((a_3() - x) * (a_3() - x) + (b_4() - y) * (b_4() - y) + (c_3() - z) * (c_3() - z));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s && ((s) other).a_3() == a_3() && ((s) other).b_4() == b_4()
                && ((s) other).c_3() == c_3();
    }

    @Override
    public int hashCode() {
        return (b_4() + c_3() * 31) * 31 + a_3();
    }

    public s a_5(int x, int y, int z) {
        return new s(a_3() + x, b_4() + y, c_3() + z);
    }

    /** The position above. */
    public s a() {
        return a_5(0, 1, 0);
    }

    @Override
    public String toString() {
        return a_3() + "," + b_4() + "," + c_3();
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

    /** The position n steps towards the facing. */
    public s a(net.minecraft.bb.g facing, int n) {
        s step = facing.getDirectionVec();
        return new s(a_3() + step.x * n, b_4() + step.y * n, c_3() + step.z * n);
    }

    public s a(net.minecraft.bb.g facing) {
        return a(facing, 1);
    }

    /** The neighbour below, then the four beside it: north, south, west and east. */
    public s b() {
        return a(net.minecraft.bb.g.DOWN);
    }

    public s c() {
        return a(net.minecraft.bb.g.NORTH);
    }

    public s d() {
        return a(net.minecraft.bb.g.SOUTH);
    }

    public s e() {
        return a(net.minecraft.bb.g.WEST);
    }

    public s f() {
        return a(net.minecraft.bb.g.EAST);
    }

    /** An unchanging copy. */
    public s h() {
        return new s(a_3(), b_4(), c_3());
    }
}
