// Stand-in for the game (not rebuilt here): the location of a resource (a texture) by its path.
package net.minecraft.bb;

public class uc {
    public final String path;

    public uc(String path) {
        this.path = path;
    }
}
