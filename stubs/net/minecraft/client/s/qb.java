// Stand-in for the game (not rebuilt here): allocates GL memory: direct buffers and display lists.
package net.minecraft.client.s;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import org.lwjgl.opengl.GL11;

public class qb {
    public static ByteBuffer c(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    public static IntBuffer d(int size) {
        return c(size * 4).asIntBuffer();
    }

    public static int a(int count) {
        return GL11.glGenLists(count);
    }
}
