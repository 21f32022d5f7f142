// Stand-in for the game (not rebuilt here): closing the open window, or swinging an arm, sent to the server.
package net.minecraft.x;

public class f implements net.minecraft.ic.hb {
    private final net.minecraft.bb.k hand;

    public f() {
        this.hand = null;
    }

    public f(net.minecraft.bb.k hand) {
        this.hand = hand;
    }

    @Override
    public String toString() {
        return hand == null ? "close window" : "swing " + hand;
    }
}
