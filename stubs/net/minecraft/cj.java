// Stand-in for the game (not rebuilt here): a kind of block.
package net.minecraft;

public class cj extends re {
}
