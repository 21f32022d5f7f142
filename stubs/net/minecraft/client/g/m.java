// Stand-in for the game (not rebuilt here): an options button (150 by 20) that may carry the game option it sets.
package net.minecraft.client.g;

public class m extends f {
    private final net.minecraft.client.u.a option;

    public m(int id, int x, int y, String label) {
        this(id, x, y, null, label);
    }

    public m(int id, int x, int y, net.minecraft.client.u.a option, String label) {
        super(id, x, y, 150, 20, label);
        this.option = option;
    }

    public net.minecraft.client.u.a b_3() {
        return option;
    }
}
