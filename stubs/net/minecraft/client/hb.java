// Stand-in for the game (not rebuilt here): the game object, holding its player, world, settings, screens,
// controller, timer and network connection as the client reads and sets them.
package net.minecraft.client;

import java.io.File;

public class hb {
    private static hb instance;
    /** The game's folder (the client keeps its files in a folder inside it). */
    public final File gameDir;
    public net.minecraft.client.cb.c B;
    public net.minecraft.a.db w_2;
    public final net.minecraft.client.u.b V = new net.minecraft.client.u.b();
    public net.minecraft.client.g.r S = new net.minecraft.client.g.r(this);
    public net.minecraft.client.g.w J;
    public net.minecraft.client.a.e m_2;
    public final Timer u_2 = new Timer();
    public net.minecraft.dc.RayTraceResult U;
    public int eb;
    /** The window size in GUI units. */
    public int width = 427, height = 240;
    /** The display size in pixels. */
    public int r_2 = 1280, s_2 = 720;
    private final SoundHandler sounds = new SoundHandler();
    public final net.minecraft.client.n.o resources = new net.minecraft.client.n.o();
    private final net.minecraft.client.c.q textures = new net.minecraft.client.c.q(resources);
    private final net.minecraft.client.c.f textureMap = new net.minecraft.client.c.f();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    public final net.minecraft.sc.b qb = new net.minecraft.sc.b();
    /** The connection proxy, and the player renderers by skin type. */
    public java.net.Proxy proxy = java.net.Proxy.NO_PROXY;
    public final java.util.Map<String, net.minecraft.client.db.ac> playerRenderers = new java.util.HashMap<>(
            java.util.Map.of("default", new net.minecraft.client.db.ac(), "slim", new net.minecraft.client.db.ac()));
    public final net.minecraft.client.g.c H = new net.minecraft.client.g.c();
    private final net.minecraft.client.ab.i connection = new net.minecraft.client.ab.i(this);

    public hb(File gameDir) {
        this.gameDir = gameDir;
        instance = this;
        m_2 = new net.minecraft.client.a.e(this, connection);
    }

    public static hb P() {
        return instance;
    }

    public net.minecraft.client.c.q eb() {
        return textures;
    }

    public net.minecraft.client.c.f ib() {
        return textureMap;
    }

    public BlockRendererDispatcher rb() {
        return blockRenderer;
    }

    /** The entity the view follows: the player. */
    public net.minecraft.xc.d qb() {
        return B;
    }

    public java.net.Proxy db() {
        return proxy;
    }

    public SoundHandler lb() {
        return sounds;
    }

    public net.minecraft.client.ab.i K() {
        return connection;
    }

    /** Opens a screen (null closes the open one). */
    public void a(net.minecraft.client.g.w screen) {
        if (J != null) {
            J.g();
        }
        J = screen;
        if (screen != null) {
            screen.a(this, width, height);
        }
    }

    /** Loads a world: the player controller makes the player. */
    public void loadWorld() {
        w_2 = new net.minecraft.a.db();
        B = m_2.a(w_2, new net.minecraft.o.m());
        w_2.a(B.c_4(), B);
    }

    /** One game tick: the player updates. */
    public void runTick() {
        if (B != null) {
            B.x_4();
        }
    }
}
