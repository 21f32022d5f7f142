// Stand-in for the game (not rebuilt here): digging a block, sent to the server.
package net.minecraft.x;

public class z implements net.minecraft.ic.hb {
    private final c action;
    private final net.minecraft.dc.s pos;
    private final net.minecraft.bb.g facing;

    public z(c action, net.minecraft.dc.s pos, net.minecraft.bb.g facing) {
        this.action = action;
        this.pos = pos;
        this.facing = facing;
    }

    public net.minecraft.dc.s a() {
        return pos;
    }

    public net.minecraft.bb.g b() {
        return facing;
    }

    public c c() {
        return action;
    }

    @Override
    public String toString() {
        return "dig " + action + " " + pos + " " + facing;
    }
}
