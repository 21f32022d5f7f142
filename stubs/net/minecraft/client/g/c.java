// Stand-in for the game (not rebuilt here): the font; it measures text (6 pixels a character, 9 high) and draws
// nothing of its own.
package net.minecraft.client.g;

public class c {
    public int c_2 = 9;

    public int b(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int a(String text, int x, int y, int color) {
        return x + b(text);
    }

    /** Draws the text with its shadow. */
    public int a(String text, float x, float y, int color) {
        return (int) x + b(text);
    }
}
