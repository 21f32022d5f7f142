// Stand-in for the game (not rebuilt here): what a digging packet does.
package net.minecraft.x;

public enum c {
    START_DESTROY_BLOCK,
    ABORT_DESTROY_BLOCK,
    STOP_DESTROY_BLOCK
}
