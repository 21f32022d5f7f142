package net;

import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL15.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Mouse;

public final class GlUtil {

    public static List textureIds = new ArrayList<Integer>();
    public static List bufferIds = new ArrayList<Integer>();
    private static int mouseOffsetX, mouseOffsetY;

    private static final Random random = new Random();
    public static int flag;

    private GlUtil() {
    }

    public static void scissorRect(int[] scissor) {
        setScissor(scissor[0], scissor[1], scissor[0] + scissor[2], scissor[1] + scissor[3]);
    }

    public static void setScissor(float x, float y, float x1, float y1) {
        int scaleFactor = getScaleFactor();
        glScissor((int) (x * scaleFactor), (int) (net.minecraft.client.hb.P().s_2 - y1 * scaleFactor), (int) ((x1 - x) * scaleFactor), (int) ((y1 - y) * scaleFactor));
    }

    /**
     * Draws a textured rectangle as two triangles.
     */
    public static void drawQuad(float x, float y, float w, float h, float u, float v, float u1, float v1) {
        net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
        net.minecraft.client.s.kd worldRenderer = tessellator.c();
        worldRenderer.a(GL_TRIANGLES, net.minecraft.client.b.c.i);
        worldRenderer.b(x + w, y, 0.0).a(u1, v).e();
        worldRenderer.b(x, y, 0.0).a(u, v).e();
        worldRenderer.b(x, y + h, 0.0).a(u, v1).e();
        worldRenderer.b(x, y + h, 0.0).a(u, v1).e();
        worldRenderer.b(x + w, y + h, 0.0).a(u1, v1).e();
        worldRenderer.b(x + w, y, 0.0).a(u1, v).e();
        tessellator.b();
    }

    public static int genTexture() {
        int id = glGenTextures();
        textureIds.add(id);
        return id;
    }

    /**
     * Loads an image to a texture id.
     *
     * @param id The texture id the image should be loaded to.
     * @return The texture id of the image.
     * @throws IOException If the file could not be loaded.
     */
    public static int loadTexture(int id, File file, int filter, int wrap) throws IOException {
        BufferedImage input = ImageIO.read(file);

        return uploadImage(id, input, filter, wrap);
    }

    /**
     * Upload an image to a texture.
     *
     * @return Texture id.
     */
    public static int uploadImage(int id, BufferedImage input, int filter, int wrap) {
        int[] raw = new int[input.getWidth() * input.getHeight()];
        input.getRGB(0, 0, input.getWidth(), input.getHeight(), raw, 0, input.getWidth());
        ByteBuffer buffer = BufferUtils.createByteBuffer(input.getWidth() * input.getHeight() * 4);

        for (int y = 0; y < input.getHeight(); y++) {
            for (int x = 0; x < input.getWidth(); x++) {
                int pixel = raw[y * input.getWidth() + x];

                byte red = (byte) ((pixel >> 16) & 0xFF);
                byte green = (byte) ((pixel >> 8) & 0xFF);
                byte blue = (byte) (pixel & 0xFF);
                byte alpha = (byte) ((pixel >> 24) & 0xFF);

                buffer.put(red).put(green).put(blue).put(alpha);
            }
        }
        buffer.flip();

        return uploadTexture(id, input.getWidth(), input.getHeight(), buffer, filter, wrap);
    }

    /**
     * Load a ByteBuffer to a texture.
     *
     * @return Texture id.
     */
    public static int uploadTexture(int id, int width, int height, ByteBuffer imageBuffer, int filter, int wrap) {
        glBindTexture(GL_TEXTURE_2D, id);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, filter);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, filter);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, wrap);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, wrap);
        glPixelStorei(GL_UNPACK_ALIGNMENT, 1);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA8, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, imageBuffer);
        glBindTexture(GL_TEXTURE_2D, 0);
        return id;
    }

    public static int genBuffer() {
        int id = glGenBuffers();
        bufferIds.add(id);
        glBindBuffer(GL_ARRAY_BUFFER, id);
        return id;
    }

    public static void deleteAll() {
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
        for (Iterator iterator = textureIds.iterator(); iterator.hasNext(); ) {
            glDeleteTextures((int) iterator.next());
        }
        for (Iterator iterator2 = bufferIds.iterator(); iterator2.hasNext(); ) {
            glDeleteBuffers((int) iterator2.next());
        }
    }

    /**
     * Get the absolute mouse X value.
     *
     * @return The mouse X value.
     */
    public static int getMouseX() {
        return Mouse.getX() * getScaledWidth() / net.minecraft.client.hb.P().r_2;
    }

    /**
     * Get the relative mouse X value.
     *
     * @return The mouse X value.
     */
    public static int getRelativeMouseX() {
        return getMouseX() - mouseOffsetX;
    }

    /**
     * Get the absolute mouse Y value.
     *
     * @return The mouse Y value.
     */
    public static int getMouseY() {
        return getScaledHeight() - Mouse.getY() * getScaledHeight() / net.minecraft.client.hb.P().s_2 - 1;
    }

    /**
     * Get the relative mouse Y value.
     *
     * @return The mouse Y value.
     */
    public static int getRelativeMouseY() {
        return getMouseY() - mouseOffsetY;
    }

    /**
     * Get the width of the game client scaled by the scale factor of Minecraft.
     *
     * @return Game client's screen width.
     */
    public static int getScaledWidth() {
        return net.minecraft.client.hb.P().r_2 / getScaleFactor();
    }

    /**
     * Get the height of the game client scaled by the scale factor of Minecraft.
     *
     * @return Game client's screen height.
     */
    public static int getScaledHeight() {
        return net.minecraft.client.hb.P().s_2 / getScaleFactor();
    }

    /**
     * Get the scale factor of Minecraft.
     *
     * @return Game client's scale factor.
     */
    public static int getScaleFactor() {
        int scaleFactor = 1;
        boolean isUnicode = net.minecraft.client.hb.P().l();
        int guiScale = net.minecraft.client.hb.P().V.Nb;
        if (guiScale == 0) {
            guiScale = 1000;
        }
        for (; scaleFactor < guiScale && net.minecraft.client.hb.P().r_2 / (scaleFactor + 1) >= 320 && net.minecraft.client.hb.P().s_2 / (scaleFactor + 1) >= 240; scaleFactor++) {
            ;
        }
        if (isUnicode && scaleFactor % 2 != 0 && scaleFactor != 1) {
            scaleFactor--;
        }
        return scaleFactor;
    }

    /**
     * Sets the color of Minecraft.
     */
    public static void setColor(float red, float green, float blue, float alpha) {
        net.minecraft.client.s.rb.c(red, green, blue, alpha);
    }

    public static void setColorObject(Color color) {
        net.minecraft.client.s.rb.c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
    }

    public static void setColorObjectAlpha(Color color, float alpha) {
        net.minecraft.client.s.rb.c(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha);
    }

    public static void setColorHex(int color) {
        net.minecraft.client.s.rb.c(((color >> 16) & 0xFF) / 255.0f, ((color >> 8) & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, ((color >> 24) & 0xFF) / 255.0f);
    }

    public static void setColorHexAlpha(int color, float alpha) {
        net.minecraft.client.s.rb.c(((color >> 16) & 0xFF) / 255.0f, ((color >> 8) & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, alpha);
    }

    public static Color randomColor(int range, float brightness) {
        return Color.getHSBColor(random.nextFloat(), (float) (range + random.nextInt(range)) / (range + range), brightness);
    }

    public static Color hsbColor(float h, float s, float b) {
        return Color.getHSBColor(h, s, b);
    }

    public static Color randomDefaultColor() {
        return randomColor(1000, 0.6f);
    }

    public static void updateMouseOffset() {
        mouseOffsetX = getMouseX();
        mouseOffsetY = getMouseY();
    }
}
