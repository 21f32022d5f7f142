// Stand-in for the game (not rebuilt here): a vertex format: its elements in order, with their offsets and the vertex size in bytes.
package net.minecraft.client.b;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<g> elements = new ArrayList<>();

    /** Adds an element. */
    public void a(g element) {
        elements.add(element);
    }

    /** Clears the format. */
    public void a() {
        elements.clear();
    }

    /** The vertex size in bytes. */
    public int h() {
        int size = 0;
        for (g element : elements) {
            size += element.size();
        }
        return size;
    }

    private int offset(b usage, int index) {
        int offset = 0;
        for (g element : elements) {
            if (element.usage == usage && element.index == index) {
                return offset;
            }
            offset += element.size();
        }
        return -1;
    }

    /** Whether it has a normal. */
    public boolean b() {
        return offset(b.NORMAL, 0) >= 0;
    }

    /** The normal's offset. */
    public int c() {
        return offset(b.NORMAL, 0);
    }

    /** Whether it has the texture coordinates of the index. */
    public boolean a(int index) {
        return offset(b.UV, index) >= 0;
    }

    /** The offset of the texture coordinates of the index. */
    public int b(int index) {
        return offset(b.UV, index);
    }
}
