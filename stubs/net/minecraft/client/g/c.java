// Stand-in for the game (not rebuilt here): the font; it measures and wraps text (6 pixels a character, 9 high),
// keeps the texts it is asked to draw in the current frame and where, and draws nothing of its own.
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

    /** The last text drawn. */
    public String last;

    public int a(String text, int x, int y, int color) {
        drawn.add(text);
        positions.add(new int[]{x, y, color});
        last = text;
        return x + b(text);
    }

    public int a(String text, float x, float y, int color) {
        return a(text, (int) x, (int) y, color);
    }

    /** Wraps the text into lines no wider than the width, breaking at spaces and line breaks. */
    public java.util.List<String> c(String text, int width) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                String next = line.isEmpty() ? word : line + " " + word;
                // A word wider than the width stays whole here; the game splits it.
                if (b(next) > width && !line.isEmpty()) {
                    lines.add(line);
                    next = word;
                }
                line = next;
            }
            lines.add(line);
        }
        return lines;
    }
}
