// Stand-in for the game (not rebuilt here): the player's abilities (flying) sent to the server.
package net.minecraft.x;

public class y implements net.minecraft.ic.hb {
    public boolean flying;

    public y(boolean flying) {
        this.flying = flying;
    }

    public void b(boolean flying) {
        this.flying = flying;
    }

    @Override
    public String toString() {
        return "abilities flying " + flying;
    }
}
