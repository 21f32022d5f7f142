// Stand-in for the game (not rebuilt here): the player's health, received from the server.
package net.minecraft.lb;

public class ed implements net.minecraft.ic.hb {
    private final float health;

    public ed(float health) {
        this.health = health;
    }

    public float a() {
        return health;
    }
}
