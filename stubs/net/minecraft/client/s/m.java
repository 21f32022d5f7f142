// Stand-in for the game (not rebuilt here): blend source factors.
package net.minecraft.client.s;

public enum m {
    ZERO(0), ONE(1), SRC_ALPHA(770);

    public final int value;

    m(int value) {
        this.value = value;
    }
}
