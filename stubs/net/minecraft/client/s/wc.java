// Stand-in for the game (not rebuilt here): a texture built on an image, keeping what it was made of.
package net.minecraft.client.s;

public class wc {
    public final net.minecraft.client.h.p image;
    public final Object owner;
    public final int frames;

    public wc(net.minecraft.client.h.p image, Object owner, int frames) {
        this.image = image;
        this.owner = owner;
        this.frames = frames;
    }
}
