// Stand-in for the game (not rebuilt here): the held hotbar slot sent to the server.
package net.minecraft.x;

public class HeldItem implements net.minecraft.ic.hb {
    public final int slot;

    public HeldItem(int slot) {
        this.slot = slot;
    }

    @Override
    public String toString() {
        return "held slot " + slot;
    }
}
