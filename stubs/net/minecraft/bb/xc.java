// Stand-in for the game (not rebuilt here): the session of the account the game plays with; c() is its name.
package net.minecraft.bb;

public class xc {
    private final String name;

    public xc(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
