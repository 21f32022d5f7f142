// Stand-in for the game (not rebuilt here): a face's texture coordinates (0 to 16: u1, v1, u2, v2) and rotation.
package net.minecraft.client.x;

public class f {
    public final float[] uvs;
    public final int rotation;

    public f(float[] uvs, int rotation) {
        this.uvs = uvs;
        this.rotation = rotation;
    }
}
