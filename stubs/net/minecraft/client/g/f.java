// Stand-in for the game (not rebuilt here): a button on a screen (id l_2, label k, enabled m_2, position i/j); its
// art is missing, so it draws a blank placeholder.
package net.minecraft.client.g;

import org.lwjgl.opengl.GL11;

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
        // Only counts the click; the game plays its click sound here.
        sounds.clicks++;
    }

    /** Draws the button: a plain rectangle in its place (dimmer when disabled), no text. */
    public void a(net.minecraft.client.hb game, int mouseX, int mouseY) {
        if (visible) {
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            float shade = m_2 ? 0.5F : 0.25F;
            GL11.glColor4f(shade, shade, shade, 1.0F);
            GL11.glRecti(i, j + height, i + width, j); // counter-clockwise on the screen, as the game draws
            GL11.glPopAttrib();
        }
    }
}
