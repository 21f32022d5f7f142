// Stand-in for the game (not rebuilt here): sets a block's light opacity.
package net.minecraft;

public class se {
    public static void a(re block, int opacity) {
        block.lightOpacity = opacity;
    }
}
