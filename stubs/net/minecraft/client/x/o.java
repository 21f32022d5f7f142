// Stand-in for the game (not rebuilt here): bakes a face of a box (0 to 16) into a quad with the sprite's texture coordinates.
package net.minecraft.client.x;

import org.lwjgl.util.vector.Vector3f;

/**
 * Ignores the rotation, part rotation, uv lock and shade arguments, which the game's face baker
 * applies, and writes every vertex colour as -1.
 */
public class o {
    public d a(Vector3f from, Vector3f to, k face, net.minecraft.client.c.o sprite, net.minecraft.bb.g facing,
            c rotation, Object partRotation, boolean uvLocked, boolean shade) {
        float[] min = {from.x / 16, from.y / 16, from.z / 16}, max = {to.x / 16, to.y / 16, to.z / 16};
        int axis = facing.getFrontOffsetX() != 0 ? 0 : facing.getFrontOffsetY() != 0 ? 1 : 2;
        int a = (axis + 1) % 3, b = (axis + 2) % 3;
        int[] data = new int[28];
        for (int i = 0; i < 4; i++) {
            float[] pos = new float[3];
            boolean hiA = i >= 2, hiB = i == 1 || i == 2;
            pos[axis] = facing.getFrontOffsetX() + facing.getFrontOffsetY() + facing.getFrontOffsetZ() > 0
                    ? max[axis] : min[axis];
            pos[a] = hiA ? max[a] : min[a];
            pos[b] = hiB ? max[b] : min[b];
            float u = face.uv.uvs[hiA ? 2 : 0] / 16, v = face.uv.uvs[hiB ? 3 : 1] / 16;
            data[i * 7] = Float.floatToRawIntBits(pos[0]);
            data[i * 7 + 1] = Float.floatToRawIntBits(pos[1]);
            data[i * 7 + 2] = Float.floatToRawIntBits(pos[2]);
            data[i * 7 + 3] = -1;
            data[i * 7 + 4] = Float.floatToRawIntBits(sprite.e() + (sprite.f() - sprite.e()) * u);
            data[i * 7 + 5] = Float.floatToRawIntBits(sprite.g() + (sprite.h() - sprite.g()) * v);
        }
        return new d(data, face.tintIndex, facing, sprite);
    }
}
