// Stand-in for the game (not rebuilt here): the player's abilities, received from the server.
package net.minecraft.lb;

public class zb implements net.minecraft.ic.hb {
    private final boolean allowFlying, creative;

    public zb(boolean allowFlying, boolean creative) {
        this.allowFlying = allowFlying;
        this.creative = creative;
    }

    public boolean b() {
        return allowFlying;
    }

    public boolean c() {
        return creative;
    }
}
