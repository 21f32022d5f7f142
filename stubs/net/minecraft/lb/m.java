// Stand-in for the game (not rebuilt here): a change of game state (2 rain ends, 7 rain strength, 8 thunder strength) with a value.
package net.minecraft.lb;

public class m implements net.minecraft.ic.hb {
    public final int state;
    public final float value;

    public m(int state, float value) {
        this.state = state;
        this.value = value;
    }
}
