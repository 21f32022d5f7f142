// Stand-in for the game (not rebuilt here): the player controller; it makes the player, and keeps the held slot
// and inventory clicks in step with the server.
package net.minecraft.client.a;

public class e {
    private final net.minecraft.client.hb game;
    private final net.minecraft.client.ab.i connection;
    public int g_2;
    /** Creative mode. */
    public boolean creative;

    public e(net.minecraft.client.hb game, net.minecraft.client.ab.i connection) {
        this.game = game;
        this.connection = connection;
    }

    /** Makes the player for a world. */
    public net.minecraft.client.cb.c a(net.minecraft.a.db world, net.minecraft.o.m stats) {
        return new net.minecraft.client.cb.c(game, world, connection, stats);
    }

    public boolean i() {
        return creative;
    }

    /** How far the player reaches. */
    public float d() {
        return creative ? 5.0F : 4.5F;
    }

    /** Sends the held slot to the server. */
    public void e() {
        connection.a(new net.minecraft.x.HeldItem(game.B.jd.e));
    }

    /**
     * An inventory click, sent to the server: a click on a slot swaps its stack with the one on the cursor, a click
     * outside (-999) drops the cursor's stack.
     */
    public void a(int window, int slot, int button, int mode, net.minecraft.fb.d player) {
        connection.a(new net.minecraft.x.WindowClick(window, slot, button, mode));
        if (slot == -999) {
            player.cursor = null;
        } else {
            net.minecraft.e.oe held = player.cursor;
            player.cursor = player.ld.a(slot).stack;
            player.ld.a(slot).stack = held;
        }
    }
}
