// Stand-in for the game (not rebuilt here): what the crosshair points at.
package net.minecraft.dc;

public enum d {
    MISS,
    BLOCK,
    ENTITY
}
