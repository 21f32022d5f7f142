// Stand-in for the game (not rebuilt here): the in-game GUI, holding the chat window.
package net.minecraft.client.g;

public class r {
    /** The chat window. */
    public ChatGui l_2 = new ChatGui();

    public r(net.minecraft.client.hb game) {
    }

    public ChatGui c() {
        return l_2;
    }

    /** Draws the in-game GUI over the world. */
    public void a(float partialTicks) {
    }

    /** Fills a rectangle (drawn by the game; nothing here). */
    public static void a(int left, int top, int right, int bottom, int color) {
    }
}
