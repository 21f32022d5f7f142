// Stand-in for the game (not rebuilt here): blend destination factors.
package net.minecraft.client.s;

public enum f {
    ZERO(0), ONE(1), ONE_MINUS_SRC_ALPHA(771);

    public final int value;

    f(int value) {
        this.value = value;
    }
}
