// Stand-in for the game (not rebuilt here): the world's provider, which is also its dimension type: p() gives it, getId() its dimension.
package net.minecraft.a;

public class WorldProvider {
    public int id;

    public WorldProvider p() {
        return this;
    }

    public int getId() {
        return id;
    }
}
