package net;

import org.lwjgl.opengl.GL11;

/** A box drawn each frame, its faces filled or its edges outlined, from vertex buffers made on the first draw. */
public class BoxOutlineRenderer {
    /**
     * Each face lists its four corners in an order that walks round its edge, as GL_QUADS needs.
     */
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
    /**
     * These are the twelve edges: each pair is two corners whose indices differ in one bit.
     */
    private static final int[][] EDGES = {{0, 1}, {2, 3}, {4, 5}, {6, 7}, {0, 2}, {1, 3}, {4, 6}, {5, 7}, {0, 4}, {1, 5}, {2, 6}, {3, 7}};
    private final float[][] corners = new float[8][];
    private VertexBuffer faces, edges;
    private boolean filled;

    public BoxOutlineRenderer(net.minecraft.dc.e box) {
        for (int i = 0; i < 8; i++) {
            // Bit 4 of the index picks d_2 over a for x, bit 2 picks e over b for y, and bit 1
            // picks f over c for z.
            corners[i] = new float[]{(float) ((i & 4) == 0 ? box.a : box.d_2), (float) ((i & 2) == 0 ? box.b : box.e),
                    (float) ((i & 1) == 0 ? box.c : box.f)};
        }
    }

    /** Whether the faces are filled (else the edges are drawn). */
    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void render() {
        // Both buffers are built together, so edges is never null once faces is set.
        if (faces == null) {
            faces = new VertexBuffer().setData(vertices(FACES));
            edges = new VertexBuffer().setData(vertices(EDGES));
        }
        if (filled) {
            faces.draw(GL11.GL_QUADS);
        } else {
            edges.draw(GL11.GL_LINES);
        }
    }

    private float[] vertices(int[][] shapes) {
        // Every shape must have as many corners as the first. Faces take 6 × 4 × 3 = 72 floats and
        // edges take 12 × 2 × 3 = 72.
        float[] data = new float[shapes.length * shapes[0].length * 3];
        int i = 0;
        for (int[] shape : shapes) {
            for (int corner : shape) {
                System.arraycopy(corners[corner], 0, data, i, 3);
                i += 3;
            }
        }
        return data;
    }
}
