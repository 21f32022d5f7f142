// Stand-in for the game (not rebuilt here): the chat window; it keeps and prints the lines shown.
package net.minecraft.client.g;

import java.util.ArrayList;
import java.util.List;

public class ChatGui {
    public final List<String> lines = new ArrayList<>();

    public void a(net.minecraft.qc.k line) {
        lines.add(line.c());
        System.out.println("[chat] " + line.c());
    }

    /** Clears the chat window. */
    public void a() {
        lines.clear();
    }
}
