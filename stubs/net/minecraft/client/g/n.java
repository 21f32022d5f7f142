// Stand-in for the game (not rebuilt here): an options slider (150 by 20) for a game option; it slides nothing here.
package net.minecraft.client.g;

public class n extends f {
    public n(int id, int x, int y, net.minecraft.client.u.a option) {
        super(id, x, y, 150, 20, option.name());
    }
}
