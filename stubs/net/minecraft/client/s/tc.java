// Stand-in for the game (not rebuilt here): the world renderer.
package net.minecraft.client.s;

public class tc {
}
