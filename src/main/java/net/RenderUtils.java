/*
 * Draws flat shapes through one shared tessellator and offers colour helpers for ARGB ints and AWT
 * colours. Each drawing method sets SRC_ALPHA / ONE_MINUS_SRC_ALPHA blending, fills the buffer
 * with vertices at z = 0 in its GL mode, submits them with tessellator.b() and ends with rb.v().
 * glLineWidth keeps the last value set after these methods return.
 */
package net;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public final class RenderUtils {
    private static final net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();

    private RenderUtils() {
    }

    public static void drawOutlineRect(float lineWidth, float left, float top, float right, float bottom) {
        GL11.glLineWidth(lineWidth);
        net.minecraft.client.s.rb.w();
        net.minecraft.client.s.rb.l();
        net.minecraft.client.s.rb.a(net.minecraft.client.s.m.SRC_ALPHA, net.minecraft.client.s.f.ONE_MINUS_SRC_ALPHA);
        net.minecraft.client.s.kd buffer = tessellator.c();
        // GL_LINE_LOOP joins the fourth corner back to the first, so four vertices give all four
        // edges.
        buffer.a(GL11.GL_LINE_LOOP, net.minecraft.client.b.c.g);
        buffer.b(left, top, 0.0).e();
        buffer.b(left, bottom, 0.0).e();
        buffer.b(right, bottom, 0.0).e();
        buffer.b(right, top, 0.0).e();
        tessellator.b();
        net.minecraft.client.s.rb.v();
    }

    public static void drawLine(float lineWidth, float x1, float y1, float x2, float y2) {
        GL11.glLineWidth(lineWidth);
        net.minecraft.client.s.rb.w();
        net.minecraft.client.s.rb.l();
        net.minecraft.client.s.rb.a(net.minecraft.client.s.m.SRC_ALPHA, net.minecraft.client.s.f.ONE_MINUS_SRC_ALPHA);
        net.minecraft.client.s.kd buffer = tessellator.c();
        buffer.a(GL11.GL_LINES, net.minecraft.client.b.c.g);
        buffer.b(x1, y1, 0.0).e();
        buffer.b(x2, y2, 0.0).e();
        tessellator.b();
        net.minecraft.client.s.rb.v();
    }

    public static void drawRect(float left, float top, float right, float bottom) {
        net.minecraft.client.s.rb.w();
        net.minecraft.client.s.rb.l();
        net.minecraft.client.s.rb.a(net.minecraft.client.s.m.SRC_ALPHA, net.minecraft.client.s.f.ONE_MINUS_SRC_ALPHA);
        net.minecraft.client.s.kd buffer = tessellator.c();
        buffer.a(GL11.GL_QUADS, net.minecraft.client.b.c.g);
        buffer.b(left, bottom, 0.0).e();
        buffer.b(right, bottom, 0.0).e();
        buffer.b(right, top, 0.0).e();
        buffer.b(left, top, 0.0).e();
        tessellator.b();
        net.minecraft.client.s.rb.v();
    }

    public static void drawBorderedRect(float left, float top, float right, float bottom, float lineWidth) {
        // The fill is drawn after the outline and covers the part of the line that lies inside the
        // rectangle.
        drawOutlineRect(lineWidth, left, top, right, bottom);
        drawRect(left, top, right, bottom);
    }

    public static void applyBillboardTransform(float x, float y, float z, boolean useDynamicRotation) {
        float scale = 0.02666667f;
        // The translation is issued before glScalef and so uses unscaled units; vertices drawn
        // afterwards are scaled first, then rotated, then moved.
        GL11.glTranslatef(x, y, z);
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-net.minecraft.client.hb.P().sb().l, 0.0f, 1.0f, 0.0f);
        // With useDynamicRotation false only the Y rotation applies; otherwise the sign of the X
        // rotation depends on whether V.Db equals 2.
        if (useDynamicRotation) {
            if (net.minecraft.client.hb.P().V.Db == 2) {
                GL11.glRotatef(-net.minecraft.client.hb.P().sb().m, 1.0f, 0.0f, 0.0f);
                if (RenderState.drawCount != 0) {
                    GL11.glRotatef(net.minecraft.client.hb.P().sb().m, 1.0f, 0.0f, 0.0f);
                }
            } else {
                GL11.glRotatef(net.minecraft.client.hb.P().sb().m, 1.0f, 0.0f, 0.0f);
            }
        }
        GL11.glScalef(-scale, -scale, scale);
    }

    public static Color shadeColor(Color base, boolean flip, boolean darken) {
        if (!flip) {
            return base;
        }
        // With flip false the base is returned unchanged; darken then chooses between AWT's darker
        // and brighter.
        return darken ? base.darker() : base.brighter();
    }

    public static int shadeArgb(int base, boolean flip, boolean darken) {
        if (!flip) {
            return base;
        }
        // Both paths move each colour channel by 20 percent of its own value and keep alpha.
        return darken ? RenderUtils.darkenArgb(base, 0.2f) : RenderUtils.brightenArgb(base, 0.2f);
    }

    public static int darkenArgb(int argb, float amount) {
        int r = argb >> 16 & 0xFF;
        int g = argb >> 8 & 0xFF;
        int b = argb & 0xFF;
        // The mask keeps alpha within 0..255 even though >> copies the sign bit of a negative int
        // such as 0xFF000000.
        int a = argb >> 24 & 0xFF;
        // Example with 0xFFC86432 and 0.2: channels 200, 100, 50 become 160, 80, 40, giving
        // 0xFFA05028.
        int nr = Math.min((int) (r - r * amount), 255);
        int ng = Math.min((int) (g - g * amount), 255);
        int nb = Math.min((int) (b - b * amount), 255);
        return a << 24 | nr << 16 | ng << 8 | nb;
    }

    public static int brightenArgb(int argb, float amount) {
        int r = argb >> 16 & 0xFF;
        int g = argb >> 8 & 0xFF;
        int b = argb & 0xFF;
        int a = argb >> 24 & 0xFF;
        // Brightening 0xFFC86432 by 0.2 gives 240, 120, 60; a channel of 250 would reach 300 and
        // be clamped to 255, while a zero channel stays zero.
        int nr = Math.min((int) (r + r * amount), 255);
        int ng = Math.min((int) (g + g * amount), 255);
        int nb = Math.min((int) (b + b * amount), 255);
        return a << 24 | nr << 16 | ng << 8 | nb;
    }

    public static int packArgb(float r, float g, float b, float a) {
        // Each input is expected in 0..1, because products past 255 are not masked and spill into
        // the neighbouring byte; for example (1, 0.5, 0, 1) gives red 255, green 127, blue 0 and
        // alpha 255, that is 0xFFFF7F00.
        return (int) (a * 255.0f) << 24 | (int) (r * 255.0f) << 16 | (int) (g * 255.0f) << 8 | (int) (b * 255.0f);
    }
}
