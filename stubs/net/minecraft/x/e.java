// Stand-in for the game (not rebuilt here): what a use-entity packet does.
package net.minecraft.x;

public enum e {
    INTERACT,
    ATTACK,
    INTERACT_AT
}
