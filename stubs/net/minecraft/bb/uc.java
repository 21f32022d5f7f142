// Stand-in for the game (not rebuilt here): the location of a resource (a texture).
package net.minecraft.bb;

public class uc {
    private final String path;

    public uc(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uc && ((uc) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
