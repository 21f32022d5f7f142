// Stand-in for the game (not rebuilt here): a player action (sneaking, sprinting, opening the inventory) sent to
// the server.
package net.minecraft.x;

public class q implements net.minecraft.ic.hb {
    private final b action;

    public q(b action) {
        this.action = action;
    }

    public b a() {
        return action;
    }

    @Override
    public String toString() {
        return "action " + action;
    }
}
