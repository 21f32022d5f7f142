// Stand-in for the game (not rebuilt here): the player's statistics.
package net.minecraft.o;

public class m {
}
