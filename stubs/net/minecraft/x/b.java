// Stand-in for the game (not rebuilt here): what an entity-action packet does.
package net.minecraft.x;

public enum b {
    START_SNEAKING,
    STOP_SNEAKING,
    START_SPRINTING,
    STOP_SPRINTING,
    OPEN_INVENTORY
}
