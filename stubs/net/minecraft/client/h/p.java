// Stand-in for the game (not rebuilt here): an image.
package net.minecraft.client.h;

public class p {
}
