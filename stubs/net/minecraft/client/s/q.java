// Stand-in for the game (not rebuilt here): the camera of the frame: its model-view (b) and projection (c)
// matrices as saved when the world is drawn.
package net.minecraft.client.s;

import java.nio.FloatBuffer;

public class q {
    public static final FloatBuffer b = org.lwjgl.BufferUtils.createFloatBuffer(16);
    public static final FloatBuffer c = org.lwjgl.BufferUtils.createFloatBuffer(16);

    /** The camera's offset from the entity it follows. */
    public static net.minecraft.dc.q a() {
        return new net.minecraft.dc.q(0, 0, 0);
    }

    /** Where the entity is seen in the frame. */
    public static net.minecraft.dc.q a(net.minecraft.xc.d entity, double partialTicks) {
        return new net.minecraft.dc.q(entity.l_2 + (entity.o_2 - entity.l_2) * partialTicks,
                entity.m_2 + (entity.p_2 - entity.m_2) * partialTicks, entity.n_2 + (entity.q_2 - entity.n_2) * partialTicks);
    }
}
