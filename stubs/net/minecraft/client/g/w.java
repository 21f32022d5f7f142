// Stand-in for the game (not rebuilt here): a screen.
package net.minecraft.client.g;

public class w {
}
