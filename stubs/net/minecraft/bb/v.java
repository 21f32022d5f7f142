// Stand-in for the game (not rebuilt here): which characters may be typed in chat.
package net.minecraft.bb;

public class v {
    public static boolean a(char character) {
        return character != 167 && character >= ' ' && character != 127;
    }
}
