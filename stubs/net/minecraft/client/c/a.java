// Stand-in for the game (not rebuilt here): a texture: c() gives its GL texture (made on first use); a(manager) loads it.
package net.minecraft.client.c;

import org.lwjgl.opengl.GL11;

public abstract class a implements h {
    private int glId = -1;

    public int c() {
        if (glId == -1) {
            glId = GL11.glGenTextures();
        }
        return glId;
    }

    public int b() {
        return c();
    }

    public abstract void a(net.minecraft.client.n.o resources);
}
