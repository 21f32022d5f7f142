// Stand-in for the game (not rebuilt here): what hovering over a chat text shows.
package net.minecraft.ib;

public enum b {
    SHOW_TEXT
}
