// Stand-in for the game (not rebuilt here): a client status (such as respawn) sent to the server.
package net.minecraft.x;

public class j implements net.minecraft.ic.hb {
    private final a action;

    public j(a action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "client status " + action;
    }
}
