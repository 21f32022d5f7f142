// Stand-in for the game (not rebuilt here): the player the game's user controls. Its chat lines and movement are
// sent to the server through the connection.
package net.minecraft.client.cb;

public class c extends a {
    protected final net.minecraft.client.hb game;
    protected final net.minecraft.client.ab.i connection;
    public float tc = 0.02F;
    public float xe, we;
    public boolean B;
    public boolean inWater, inLava, onLadder;
    private boolean sprintSent;
    /** The server's brand, as the server tells it. */
    public String serverBrand;
    /** The player's inventory: 45 slots, the hotbar last (36 to 44). */

    public c(net.minecraft.client.hb game, net.minecraft.a.db world, net.minecraft.client.ab.i connection,
            net.minecraft.o.m stats) {
        super("Player");
        this.game = game;
        this.connection = connection;
    }

    /** The player's update on each tick: it moves by its motion, then its sprinting, position and rotation are sent. */
    public void x_4() {
        c(r_2, s_2, t_2);
        T_3();
        connection.a(new net.minecraft.x.u(o_2, p_2, q_2, u_2, v, z_2));
    }

    /** Tells the server when the player starts or stops sprinting (z_2). */
    public void T_3() {
        if (z_2 != sprintSent) {
            sprintSent = z_2;
            connection.a(new net.minecraft.x.q(z_2 ? net.minecraft.x.b.START_SPRINTING : net.minecraft.x.b.STOP_SPRINTING));
        }
    }

    /** A chat line the player typed goes to the server. */
    public void a_22(String message) {
        connection.a(new net.minecraft.x.g(message));
    }

    public void k_3() {
    }

    public boolean N_2() {
        return false;
    }

    public boolean S_2() {
        return false;
    }

    public void Z_2() {
    }

    protected boolean i(double x, double y, double z) {
        return false;
    }

    public boolean xb_2() {
        return false;
    }

    public boolean B_2() {
        return inWater;
    }

    public boolean D_2() {
        return onLadder;
    }

    public boolean G() {
        return inLava;
    }

    public boolean a(net.minecraft.y.c potion) {
        return false;
    }

    public void e(boolean sprinting) {
        z_2 = sprinting;
    }

    public float z_3() {
        return rc;
    }

    public String B() {
        return serverBrand;
    }
}
