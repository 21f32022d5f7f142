// Stand-in for the game (not rebuilt here): using the held item on a block face, sent to the server.
package net.minecraft.x;

public class UseItemOnBlock implements net.minecraft.ic.hb {
    public final net.minecraft.dc.s pos;
    public final net.minecraft.bb.g facing;

    public UseItemOnBlock(net.minecraft.dc.s pos, net.minecraft.bb.g facing) {
        this.pos = pos;
        this.facing = facing;
    }

    @Override
    public String toString() {
        return "use item on " + pos + " " + facing;
    }
}
