// Stand-in for the game (not rebuilt here): a kind of container tile entity.
package net.minecraft.db;

public class ab extends k {
    public ab(net.minecraft.dc.s pos) {
        super(pos);
    }
}
