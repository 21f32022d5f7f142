// Stand-in for the game (not rebuilt here): what a click on a chat text does.
package net.minecraft.ib;

public enum a {
    RUN_COMMAND
}
