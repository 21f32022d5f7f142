// Stand-in for the game (not rebuilt here): the base of what draws on the screen; d_2 is the depth it draws at.
package net.minecraft.client.g;

public class d {
    protected float d_2;
}
