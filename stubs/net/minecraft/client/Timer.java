// Stand-in for the game (not rebuilt here): the game timer; e is its speed.
package net.minecraft.client;

public class Timer {
    public float e = 1.0F;
    public float d_2;
}
