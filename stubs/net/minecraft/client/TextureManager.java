// Stand-in for the game (not rebuilt here): the texture manager. Binding a location gives it a GL texture (a
// white one: the stand-in loads no images), made on first use; without a GL context (no window) nothing is bound.
package net.minecraft.client;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class TextureManager {
    private final Map<net.minecraft.bb.uc, Integer> textures = new HashMap<>();

    public void a(net.minecraft.bb.uc location) {
        try {
            org.lwjgl.opengl.GLContext.getCapabilities();
        } catch (RuntimeException noWindow) {
            return;
        }
        Integer id = textures.get(location);
        if (id == null) {
            id = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            ByteBuffer white = BufferUtils.createByteBuffer(4).put(new byte[]{-1, -1, -1, -1});
            white.flip();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
            textures.put(location, id);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }
}
