// Stand-in for the game (not rebuilt here): the types of a vertex element and their sizes in bytes.
package net.minecraft.client.b;

public enum a {
    FLOAT(4), UBYTE(1), BYTE(1), USHORT(2), SHORT(2), UINT(4), INT(4);

    public final int size;

    a(int size) {
        this.size = size;
    }
}
