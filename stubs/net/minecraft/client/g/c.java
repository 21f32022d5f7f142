// Stand-in for the game (not rebuilt here): the font; it measures text (6 pixels a character, 9 high), keeps the
// texts it is asked to draw and where, and draws nothing of its own.
package net.minecraft.client.g;

import java.util.ArrayList;
import java.util.List;

public class c {
    public int c_2 = 9;
    public final List<String> drawn = new ArrayList<>();
    public final List<int[]> positions = new ArrayList<>();

    public int b(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int a(String text, int x, int y, int color) {
        drawn.add(text);
        positions.add(new int[]{x, y, color});
        return x + b(text);
    }

    /** Draws the text with its shadow. */
    public int a(String text, float x, float y, int color) {
        return a(text, (int) x, (int) y, color);
    }
}
