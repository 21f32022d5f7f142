// Stand-in for the game (not rebuilt here): a hand.
package net.minecraft.bb;

public enum k {
    MAIN_HAND,
    OFF_HAND
}
