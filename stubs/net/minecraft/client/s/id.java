// Stand-in for the game (not rebuilt here): the tessellator; it hands its buffer's vertices to OpenGL.
package net.minecraft.client.s;

import org.lwjgl.opengl.GL11;

public class id {
    private static final id INSTANCE = new id();
    private final kd buffer = new kd();

    public static id a() {
        return INSTANCE;
    }

    public kd c() {
        return buffer;
    }

    /** Draws the buffer's vertices. */
    public void b() {
        GL11.glBegin(buffer.mode);
        for (double[] vertex : buffer.vertices) {
            if (buffer.format.hasTexture) {
                GL11.glTexCoord2d(vertex[3], vertex[4]);
            }
            if (buffer.format.hasColor) {
                GL11.glColor4d(vertex[5], vertex[6], vertex[7], vertex[8]);
            }
            GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
        }
        GL11.glEnd();
        buffer.vertices.clear();
    }
}
