// Stand-in for the game (not rebuilt here): a chest, its block (chest or trapped chest) and the chest joined to it
// on each side (p +X, r +Z, q_2 -X, o -Z).
package net.minecraft.db;

public class z extends k {
    private final net.minecraft.re block;
    public z p, r, q_2, o;

    public z(net.minecraft.dc.s pos, net.minecraft.re block) {
        super(pos);
        this.block = block;
    }

    public net.minecraft.re h() {
        return block;
    }
}
