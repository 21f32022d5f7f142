// Stand-in for the game (not rebuilt here): a packet about an entity, received from the server.
package net.minecraft.lb;

public class sc implements net.minecraft.ic.hb {
    private final int id;

    public sc(int id) {
        this.id = id;
    }

    public int a() {
        return id;
    }
}
