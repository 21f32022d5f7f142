// Stand-in for the game (not rebuilt here): a kind of container tile entity.
package net.minecraft.db;

public class cb extends k {
    public cb(net.minecraft.dc.s pos) {
        super(pos);
    }
}
