// Stand-in for the game (not rebuilt here): a region of the world read for drawing; it reads the world.
package net.minecraft.a;

public class n implements u {
    private final db world;

    public n(db world) {
        this.world = world;
    }

    public int a(net.minecraft.dc.s pos, int lightValue) {
        return world.a(pos, lightValue);
    }

    public net.minecraft.kc.g d(net.minecraft.dc.s pos) {
        return world.d(pos);
    }

    public net.minecraft.m.k b(net.minecraft.dc.s pos) {
        return world.b(pos);
    }

    public int a(net.minecraft.dc.s pos, net.minecraft.bb.g facing) {
        return world.a(pos, facing);
    }

    public net.minecraft.db.k a(net.minecraft.dc.s pos) {
        return world.a(pos);
    }

    public ub a() {
        return world.a();
    }

    public boolean c(net.minecraft.dc.s pos) {
        return world.c(pos);
    }

    /** Whether the region is empty. */
    public boolean a_3() {
        return world.isEmpty();
    }
}
