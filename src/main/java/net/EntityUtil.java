package net;

/** Helpers about entities seen from the player. */
public final class EntityUtil {
    private EntityUtil() {
    }

    /** The yaw and pitch that make the player's eyes look at the point. */
    public static float[] getRotationsTo(double x, double y, double z) {
        net.minecraft.client.cb.c player = net.minecraft.client.hb.P().B;
        double dx = x - player.o_2;
        double dy = y - (player.p_2 + player.Hb());
        double dz = z - player.q_2;
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        return new float[]{yaw, pitch};
    }

    /** The yaw and pitch that make the player look at the entity's eyes. */
    public static float[] getRotationsToVec(net.minecraft.xc.h entity) {
        return getRotationsTo(entity.o_2, entity.p_2 + entity.Hb(), entity.q_2);
    }
}
