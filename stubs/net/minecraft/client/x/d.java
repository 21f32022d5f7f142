// Stand-in for the game (not rebuilt here): a baked quad: four vertices of seven ints (x, y, z, colour, u, v, normal), tint, face and sprite.
package net.minecraft.client.x;

public class d {
    protected final int[] data;
    protected final int tint;
    protected final net.minecraft.bb.g face;
    protected final net.minecraft.client.c.o sprite;

    public d(int[] data, int tint, net.minecraft.bb.g face, net.minecraft.client.c.o sprite) {
        this.data = data;
        this.tint = tint;
        this.face = face;
        this.sprite = sprite;
    }

    public net.minecraft.client.c.o a() {
        return sprite;
    }

    public int[] b() {
        return data;
    }

    public int d() {
        return tint;
    }

    public net.minecraft.bb.g e() {
        return face;
    }
}
