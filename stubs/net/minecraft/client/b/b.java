// Stand-in for the game (not rebuilt here): what a vertex element holds.
package net.minecraft.client.b;

public enum b {
    POSITION, NORMAL, COLOR, UV, MATRIX, BLEND_WEIGHT, PADDING
}
