// Stand-in for the game (not rebuilt here): a vertex element: index, type, use and count; its size in bytes.
package net.minecraft.client.b;

public class g {
    public final int index, count;
    public final a type;
    public final b usage;

    public g(int index, a type, b usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }

    public int size() {
        return type.size * count;
    }
}
