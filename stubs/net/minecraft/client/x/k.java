// Stand-in for the game (not rebuilt here): a face of a model part: cull face, tint index, texture name and texture coordinates.
package net.minecraft.client.x;

public class k {
    public final net.minecraft.bb.g cullFace;
    public final int tintIndex;
    public final String texture;
    public final f uv;

    public k(net.minecraft.bb.g cullFace, int tintIndex, String texture, f uv) {
        this.cullFace = cullFace;
        this.tintIndex = tintIndex;
        this.texture = texture;
        this.uv = uv;
    }
}
