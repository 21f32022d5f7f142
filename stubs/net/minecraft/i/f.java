// Stand-in for the game (not rebuilt here): a chunk.
package net.minecraft.i;

public class f {
}
