// Stand-in for the game (not rebuilt here): a screen. It keeps its size, game, font and buttons; a click on an
// enabled button hands it to b(button); it draws nothing of its own.
package net.minecraft.client.g;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class w {
    public net.minecraft.client.hb i_2;
    public int k_2, l_2;
    protected List<f> m_2 = new ArrayList<>();
    protected c p;
    /** The last text copied to the clipboard. */
    public static String clipboard = "";

    /** Opens on the game at the given size: keeps them, clears the buttons and sets the screen up. */
    public void a(net.minecraft.client.hb game, int width, int height) {
        i_2 = game;
        p = game.H;
        k_2 = width;
        l_2 = height;
        m_2.clear();
        b();
    }

    /** Sets the screen up (adds its buttons). */
    public void b() {
    }

    /** A button was pressed. */
    protected void b(f button) throws IOException {
    }

    /** Draws the screen: its buttons. */
    public void a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : m_2) {
            ((f) button).a(i_2, mouseX, mouseY);
        }
    }

    /** A key was typed; escape closes the screen. */
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            i_2.a((w) null);
        }
    }

    /** A mouse button was pressed: a click on an enabled button presses it. */
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (Object button : new ArrayList(m_2)) {
                if (((f) button).c(i_2, mouseX, mouseY)) {
                    // No click sound is played here; the game plays the button's sound before
                    // handing it on.
                    b((f) button);
                }
            }
        }
    }

    /** A mouse button was released. */
    protected void b(int mouseX, int mouseY, int state) {
    }

    /** Handles the pending input. */
    public void d() throws IOException {
    }

    /** Called on each tick while open. */
    public void f() {
    }

    /** Called when the screen closes. */
    public void g() {
    }

    /** Draws the default background. */
    public void h() {
    }

    /** Fills a rectangle with a vertical gradient (drawn by the game; nothing here). */
    public void a(int left, int top, int right, int bottom, int topColor, int bottomColor) {
    }

    /** Draws a text. */
    public void b(c font, String text, int x, int y, int color) {
        font.a(text, x, y, color);
    }

    /** Draws a centred text. */
    public void a(c font, String text, int x, int y, int color) {
        font.a(text, x - font.b(text) / 2, y, color);
    }

    public static void d(String text) {
        // Only kept in this field; the game puts the text on the system clipboard.
        clipboard = text;
    }

    /** The screen's buttons, as the game draws them. */
    public List buttons() {
        return m_2;
    }

    /** The game hands its input to the open screen. */
    public void click(int mouseX, int mouseY, int mouseButton) throws IOException {
        a(mouseX, mouseY, mouseButton);
    }

    public void type(char typedChar, int keyCode) throws IOException {
        a(typedChar, keyCode);
    }
}
