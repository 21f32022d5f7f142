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

    /** Whether a living entity passes the filters: monsters, animals, the other kinds and players each on or off. */
    public static boolean isValidTarget(net.minecraft.xc.h entity, boolean monsters, boolean animals, boolean others,
            boolean players) {
        if (isPlayer(entity)) {
            return players;
        }
        return entity instanceof net.minecraft.xc.Monster ? monsters : entity instanceof net.minecraft.xc.Animal ? animals : others;
    }

    public static boolean isVisible(net.minecraft.xc.h entity) {
        return !entity.invisible;
    }

    public static boolean isPlayer(net.minecraft.xc.h entity) {
        return entity instanceof net.minecraft.fb.d;
    }

    /** The id of the world the player is in (its name), which tags the waypoints made there. */
    public static String getDefaultAlias() {
        return net.minecraft.client.hb.P().w_2.name;
    }

    /** The face of the block at the position that looks towards the player's eyes. */
    public static net.minecraft.bb.g convert(net.minecraft.dc.s pos) {
        net.minecraft.client.cb.c player = net.minecraft.client.hb.P().B;
        double dx = player.o_2 - (pos.a_3() + 0.5), dy = player.p_2 + player.Hb() - (pos.b_4() + 0.5);
        double dz = player.q_2 - (pos.c_3() + 0.5);
        if (Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz)) {
            return dy > 0 ? net.minecraft.bb.g.UP : net.minecraft.bb.g.DOWN;
        }
        if (Math.abs(dx) >= Math.abs(dz)) {
            return dx > 0 ? net.minecraft.bb.g.EAST : net.minecraft.bb.g.WEST;
        }
        return dz > 0 ? net.minecraft.bb.g.SOUTH : net.minecraft.bb.g.NORTH;
    }
}
