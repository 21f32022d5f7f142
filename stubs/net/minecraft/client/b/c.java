// Stand-in for the game (not rebuilt here): the vertex formats: which of texture coordinates and colour follow the
// position.
package net.minecraft.client.b;

public class c {
    public static final c g = new c(false, false);
    public static final c h = new c(false, true);
    public static final c i = new c(true, false);
    public static final c k = new c(true, true);

    public final boolean hasTexture, hasColor;

    public c(boolean hasTexture, boolean hasColor) {
        this.hasTexture = hasTexture;
        this.hasColor = hasColor;
    }
}
