// Stand-in for the game (not rebuilt here): the game's runtime error.
package net.minecraft.qc;

public class b extends RuntimeException {
}
