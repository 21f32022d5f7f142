// Stand-in for the game (not rebuilt here): a button on a screen (id l_2, label k, enabled m_2, position i/j); it
// draws nothing of its own.
package net.minecraft.client.g;

public class f {
    public int l_2;
    public String k;
    public boolean m_2 = true;
    public boolean visible = true;
    public int i, j;
    protected int width, height;

    public f(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    public f(int id, int x, int y, int width, int height, String label) {
        this.l_2 = id;
        this.i = x;
        this.j = y;
        this.width = width;
        this.height = height;
        this.k = label;
    }

    /** Whether a click at the point presses the button. */
    public boolean c(net.minecraft.client.hb game, int mouseX, int mouseY) {
        return m_2 && visible && mouseX >= i && mouseY >= j && mouseX < i + width && mouseY < j + height;
    }

    public int b() {
        return width;
    }

    /** Plays the click sound. */
    public void a(net.minecraft.client.SoundHandler sounds) {
        sounds.clicks++;
    }

    /** Draws the button. */
    public void a(net.minecraft.client.hb game, int mouseX, int mouseY) {
    }
}
