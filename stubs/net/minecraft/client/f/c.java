// Stand-in for the game (not rebuilt here): a model: the size of its texture (f wide, g high).
package net.minecraft.client.f;

public class c {
    public int f = 64, g = 32;
}
