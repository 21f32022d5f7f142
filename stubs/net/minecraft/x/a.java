// Stand-in for the game (not rebuilt here): the client status actions.
package net.minecraft.x;

public enum a {
    PERFORM_RESPAWN,
    REQUEST_STATS
}
