// Stand-in for the game (not rebuilt here): the lighting used to draw items in the GUI.
package net.minecraft.client.s;

import org.lwjgl.opengl.GL11;

public class xc {
    public static void c() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void a() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }
}
