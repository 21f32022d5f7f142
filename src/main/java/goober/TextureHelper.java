package goober;

import java.nio.IntBuffer;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/** Makes and uploads plain ARGB pixels. */
public class TextureHelper {
    public static int[] createPixels(int count, int color) {
        int[] pixels = new int[count];
        java.util.Arrays.fill(pixels, color);
        return pixels;
    }

    /** Uploads the pixels into the texture, smoothed (blur) or not, clamped or repeated. */
    public static void uploadPixels(int glId, int[] pixels, int width, int height, boolean blur, boolean clamp) {
        net.minecraft.client.s.rb.k(glId);
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST, wrap = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
        IntBuffer buffer = net.minecraft.client.s.qb.d(pixels.length);
        buffer.put(pixels).flip();
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA,
                GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
    }
}
