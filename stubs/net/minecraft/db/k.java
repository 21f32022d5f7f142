// Stand-in for the game (not rebuilt here): a tile entity (a block with data, such as a container) at a position.
package net.minecraft.db;

public class k {
    private final net.minecraft.dc.s pos;

    public k(net.minecraft.dc.s pos) {
        this.pos = pos;
    }

    public net.minecraft.dc.s g() {
        return pos;
    }
}
