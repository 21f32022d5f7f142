// Stand-in for the game (not rebuilt here): the empty chunk.
package net.minecraft.i;

public class g extends f {
}
