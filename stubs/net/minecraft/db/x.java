// Stand-in for the game (not rebuilt here): a kind of container tile entity.
package net.minecraft.db;

public class x extends k {
    public x(net.minecraft.dc.s pos) {
        super(pos);
    }
}
