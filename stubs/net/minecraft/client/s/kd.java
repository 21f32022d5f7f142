// Stand-in for the game (not rebuilt here): the vertex buffer being filled (position, texture coordinates, colour),
// or with raw vertex data in a vertex format (f vertices, drawn as j), with the client's VertexState in u.
package net.minecraft.client.s;

import java.util.ArrayList;
import java.util.List;

public class kd {
    int mode;
    net.minecraft.client.b.c format;
    final List<double[]> vertices = new ArrayList<>();
    private final double[] vertex = new double[9];
    private double offsetX, offsetY, offsetZ;

    /** Starts a batch of the given GL primitive. */
    public void a(int mode, net.minecraft.client.b.c format) {
        this.mode = mode;
        this.format = format;
        vertices.clear();
    }

    public kd b(double x, double y, double z) {
        vertex[0] = x + offsetX;
        vertex[1] = y + offsetY;
        vertex[2] = z + offsetZ;
        return this;
    }

    public kd a(double u, double v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public kd a(float red, float green, float blue, float alpha) {
        vertex[5] = red;
        vertex[6] = green;
        vertex[7] = blue;
        vertex[8] = alpha;
        return this;
    }

    public kd b(int red, int green, int blue, int alpha) {
        return a(red / 255.0F, green / 255.0F, blue / 255.0F, alpha / 255.0F);
    }

    /** Ends the vertex. */
    public void e() {
        vertices.add(vertex.clone());
    }

    /** Sets the offset added to each position. */
    public void c(double x, double y, double z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    public goober.VertexState u;
    private final java.nio.ByteBuffer raw = java.nio.ByteBuffer.allocateDirect(1 << 16)
            .order(java.nio.ByteOrder.nativeOrder());
    public final java.nio.IntBuffer c = raw.asIntBuffer();
    public final java.nio.FloatBuffer e = raw.asFloatBuffer();
    public int f, j;
    private net.minecraft.client.b.e rawFormat;

    /** Starts raw vertex data of the given GL primitive and format. */
    public void a(int mode, net.minecraft.client.b.e format) {
        j = mode;
        rawFormat = format;
        f = 0;
    }

    /** Adds raw vertex data. */
    public void a(int[] vertexData) {
        c.position(b());
        c.put(vertexData);
        f += vertexData.length * 4 / rawFormat.h();
    }

    /** The index (in ints) after the last vertex. */
    public int b() {
        return f * rawFormat.h() / 4;
    }

    public java.nio.ByteBuffer h() {
        return raw;
    }

    public net.minecraft.client.b.e i() {
        return rawFormat;
    }
}
