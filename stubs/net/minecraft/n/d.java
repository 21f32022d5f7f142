// Stand-in for the game (not rebuilt here): a named source; d(n) gives its name.
package net.minecraft.n;

public class d {
    private final String name;

    public d(String name) {
        this.name = name;
    }

    public String d(int index) {
        return name;
    }
}
