// Stand-in for the game (not rebuilt here): the texture manager: textures by location; a texture given to it is
// loaded. Binding a location binds its texture, or a white one (the stand-in loads no images) made on first use;
// without a GL context (no window) nothing is bound.
package net.minecraft.client.c;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class q {
    private final Map<net.minecraft.bb.uc, h> textures = new HashMap<>();
    private final Map<net.minecraft.bb.uc, Integer> white = new HashMap<>();
    private final net.minecraft.client.n.o resources;

    public q(net.minecraft.client.n.o resources) {
        this.resources = resources;
    }

    public boolean a(net.minecraft.bb.uc location, h texture) {
        if (texture instanceof a) {
            ((a) texture).a(resources);
        }
        textures.put(location, texture);
        // Always true here; the game gives false when loading fails and keeps its missing texture
        // instead.
        return true;
    }

    /** Registers a texture made in memory under a new location named after the name; gives the location. */
    public net.minecraft.bb.uc a(String name, b texture) {
        net.minecraft.bb.uc location = new net.minecraft.bb.uc("dynamic/" + name + "_" + textures.size());
        a(location, texture);
        return location;
    }

    /** The texture at the location, or null. */
    public h b(net.minecraft.bb.uc location) {
        return textures.get(location);
    }

    public void a(net.minecraft.bb.uc location) {
        try {
            org.lwjgl.opengl.GLContext.getCapabilities();
        } catch (RuntimeException noWindow) {
            return;
        }
        if (textures.containsKey(location)) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures.get(location).b());
            return;
        }
        Integer id = white.get(location);
        if (id == null) {
            id = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            ByteBuffer pixel = BufferUtils.createByteBuffer(4).put(new byte[]{-1, -1, -1, -1});
            pixel.flip();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
            white.put(location, id);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }
}
