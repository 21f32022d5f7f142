// Stand-in for the game (not rebuilt here): a texture of the given size made in memory; loading it gives it blank GL
// storage of that size.
package net.minecraft.client.c;

import org.lwjgl.opengl.GL11;

public class b extends a {
    private final int width, height;

    public b(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void a(net.minecraft.client.n.o resources) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, c());
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE,
                (java.nio.ByteBuffer) null);
    }
}
