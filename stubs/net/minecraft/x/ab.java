// Stand-in for the game (not rebuilt here): a packet naming a hand, sent to the server.
package net.minecraft.x;

public class ab implements net.minecraft.ic.hb {
    private final net.minecraft.bb.k hand;

    public ab(net.minecraft.bb.k hand) {
        this.hand = hand;
    }

    @Override
    public String toString() {
        return "hand " + hand;
    }
}
