// Stand-in for the game (not rebuilt here): the ambient-occlusion helper of block drawing.
package net.minecraft.client.s;

public class y {
}
