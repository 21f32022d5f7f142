// Stand-in for the game (not rebuilt here): a texture object: b() gives its GL texture.
package net.minecraft.client.c;

public interface h {
    int b();
}
