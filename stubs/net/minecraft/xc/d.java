// Stand-in for the game (not rebuilt here): an entity, with its id, name, position, previous position, rotation,
// motion and flags as plain fields.
package net.minecraft.xc;

import java.util.UUID;

public class d {
    /** A flag the game keeps; the client's code runs its normal path while it is false. */
    public static boolean Jb;
    private static int nextId = 1;
    public int entityId = nextId++;
    private final UUID uuid = UUID.randomUUID();
    protected String name = "";
    public double o_2, p_2, q_2;
    public double l_2, m_2, n_2;
    public double r_2, s_2, t_2;
    public float u_2, v;
    public float R = 0.5F;
    public boolean z_2;
    /** Dead. */
    public boolean G;
    public boolean invisible;
    public float I = 1.8F, width = 0.6F;

    public int c_4() {
        return entityId;
    }

    public UUID vb() {
        return uuid;
    }

    public String a_3() {
        return name;
    }

    /** Its box. */
    public net.minecraft.dc.e Fb() {
        return new net.minecraft.dc.e(o_2 - width / 2, p_2, q_2 - width / 2, o_2 + width / 2, p_2 + I, q_2 + width / 2);
    }

    /** Distance to the other entity. */
    public float a(d other) {
        return (float) e(other.o_2, other.p_2, other.q_2);
    }

    /** Distance to the point. */
    public double e(double x, double y, double z) {
        return Math.sqrt((o_2 - x) * (o_2 - x) + (p_2 - y) * (p_2 - y) + (q_2 - z) * (q_2 - z));
    }

    /** The block position it stands in. */
    public net.minecraft.dc.s c() {
        return new net.minecraft.dc.s(o_2, p_2, q_2);
    }

    /**
     * Fixed for every entity here; the game uses 1.62 only for players.
     */
    public float Hb() {
        return 1.62F;
    }

    /** Moves the entity by the given amounts. */
    public void c(double x, double y, double z) {
        l_2 = o_2;
        m_2 = p_2;
        n_2 = q_2;
        o_2 += x;
        p_2 += y;
        q_2 += z;
    }

    public void b(double x, double y, double z, float yaw, float pitch) {
        o_2 = x;
        p_2 = y;
        q_2 = z;
        u_2 = yaw;
        v = pitch;
    }

    /** Takes the other entity's position and rotation. */
    public void o(d other) {
        b(other.o_2, other.p_2, other.q_2, other.u_2, other.v);
    }

    public void c(d other) {
    }
}
