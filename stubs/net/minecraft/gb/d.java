// Stand-in for the game (not rebuilt here): a world's save handler.
package net.minecraft.gb;

public class d {
}
