// Stand-in for the game (not rebuilt here): a model part: its turning point (a(x, y, z)), angles (h, i, j), flags (m mirrored, x hidden), the\n// texture offset for the next box, its boxes and child parts. It draws nothing: a render is counted, with its children's;\n// c(scale) counts the times it placed a part on it.
package net.minecraft.client.f;

import java.util.ArrayList;
import java.util.List;

public class fc {
    public final c model;
    public float pointX, pointY, pointZ;
    public float h, i, j;
    public boolean m, x;
    private int u, v;
    /** The boxes: x, y, z, width, height, depth, inflation, texture u, v, and 1 for a box of b(...). */
    public final List<float[]> boxes = new ArrayList<>();
    public final List<fc> children = new ArrayList<>();
    public int rendered, placed;

    public fc(c model) {
        this.model = model;
    }

    public void a(float x, float y, float z) {
        pointX = x;
        pointY = y;
        pointZ = z;
    }

    public fc a(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public void a(float x, float y, float z, int width, int height, int depth, float inflate) {
        boxes.add(new float[]{x, y, z, width, height, depth, inflate, u, v, 0});
    }

    public void b(float x, float y, float z, int width, int height, int depth, float inflate) {
        boxes.add(new float[]{x, y, z, width, height, depth, inflate, u, v, 1});
    }

    public void a(fc child) {
        children.add(child);
    }

    /** Places what follows on this part. */
    public void c(float scale) {
        placed++;
    }

    public void a(float scale) {
        rendered++;
        for (fc child : children) {
            child.a(scale);
        }
    }
}
