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
    /** Whether the world is a local one (no server). */
    public boolean singleplayer = true;
    /** The window size in pixels, and in GUI units. */
    public int r_2 = 854, s_2 = 480;
    public int width = 427, height = 240;
    private final net.minecraft.client.s.RenderItem renderItem = new net.minecraft.client.s.RenderItem();
    private final RenderManager renderManager = new RenderManager();
    public final WorldRenderer x = new WorldRenderer(this);
    private float partialTicks;
    /** A mod's part of the world pass, run in each frame after the world is drawn. */
    public java.util.function.Consumer<Float> worldRenderHook;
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
    /** The title screen: the game shows it whenever no screen is open and no world is loaded (at start too). */
    public java.util.function.Supplier<net.minecraft.client.g.w> titleScreen;
    /** The session of the account the game plays with. */
    public net.minecraft.bb.xc session;
    private final net.minecraft.client.n.LanguageManager languages = new net.minecraft.client.n.LanguageManager();
    private final Framebuffer framebuffer = new Framebuffer();
    /** Whether the game runs (it stops once quit). */
    public boolean running = true;

    public hb(File gameDir) {
        this.gameDir = gameDir;
        instance = this;
        m_2 = new net.minecraft.client.a.e(this, connection);
    }

    public static hb P() {
        return instance;
    }

    public boolean V() {
        return singleplayer;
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

    /** Opens a screen (null closes the open one; with no world loaded that shows the title screen). */
    public void a(net.minecraft.client.g.w screen) {
        if (J != null) {
            J.g();
        }
        // Only the no-world case is handled here; the game also opens its death screen when the
        // player is dead.
        if (screen == null && w_2 == null && titleScreen != null) {
            screen = titleScreen.get();
        }
        J = screen;
        if (screen != null) {
            screen.a(this, width, height);
        }
    }

    public void a(net.minecraft.bb.xc session) {
        this.session = session;
    }

    public net.minecraft.client.n.LanguageManager hb() {
        return languages;
    }

    public Framebuffer h() {
        return framebuffer;
    }

    /** Quits: the game stops running. */
    public void w() {
        running = false;
    }

    /** Loads a world: the player controller makes the player. */
    public void loadWorld() {
        w_2 = new net.minecraft.client.a.m();
        B = m_2.a(w_2, new net.minecraft.o.m());
        w_2.a(B.c_4(), B);
    }

    /** Loads the resources: the default pack, then the chosen ones (the resourcepacks folder's folders and zips). */
    public void reloadResources() {
        resources.packs.subList(1, resources.packs.size()).clear();
        File[] chosen = new File(gameDir, "resourcepacks").listFiles();
        if (chosen != null) {
            java.util.Arrays.sort(chosen);
            for (File pack : chosen) {
                // Every folder and zip in the folder is loaded here, sorted by name; the game
                // loads only the packs its settings choose.
                if (pack.isDirectory() || pack.getName().endsWith(".zip")) {
                    resources.packs.add(new net.minecraft.client.n.d(pack));
                }
            }
        }
        resources.reload();
    }

    /** The game's version. */
    public static String vb() {
        // A fixed string here; the game gives the version it was launched as.
        return "stand-in";
    }

    public net.minecraft.client.s.RenderItem tb() {
        return renderItem;
    }


    public RenderManager sb() {
        return renderManager;
    }

    public float zb() {
        return partialTicks;
    }

    /** Whether the font is unicode. */
    public boolean l() {
        // Always false here; the game answers from its font's unicode setting.
        return false;
    }

    /**
     * Draws a frame (the font's records start anew; the depth test passes at less or equal): the world pass (the
     * camera at the player, its matrices saved, then the mods' part), then the in-game GUI and the open screen over it.
     */
    public void renderFrame(int mouseX, int mouseY, float partialTicks) {
        this.partialTicks = partialTicks;
        H.drawn.clear();
        H.positions.clear();
        org.lwjgl.opengl.GL11.glDepthFunc(org.lwjgl.opengl.GL11.GL_LEQUAL);
        org.lwjgl.opengl.GL11.glClear(org.lwjgl.opengl.GL11.GL_COLOR_BUFFER_BIT | org.lwjgl.opengl.GL11.GL_DEPTH_BUFFER_BIT);
        if (B != null) {
            net.minecraft.dc.q eye = net.minecraft.client.s.q.a(B, partialTicks);
            renderManager.o = eye.b;
            renderManager.p = eye.c;
            renderManager.q = eye.d;
            renderManager.l = B.u_2;
            renderManager.m = B.v;
            org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_PROJECTION);
            org.lwjgl.opengl.GL11.glLoadIdentity();
            org.lwjgl.util.glu.GLU.gluPerspective(70.0F, (float) r_2 / s_2, 0.05F, 512.0F);
            org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_MODELVIEW);
            org.lwjgl.opengl.GL11.glLoadIdentity();
            org.lwjgl.opengl.GL11.glRotatef(B.v, 1.0F, 0.0F, 0.0F);
            org.lwjgl.opengl.GL11.glRotatef(B.u_2 + 180.0F, 0.0F, 1.0F, 0.0F);
            org.lwjgl.opengl.GL11.glTranslatef(0.0F, -B.Hb(), 0.0F);
            net.minecraft.client.s.q.b.clear();
            net.minecraft.client.s.q.c.clear();
            org.lwjgl.opengl.GL11.glGetFloat(org.lwjgl.opengl.GL11.GL_MODELVIEW_MATRIX, net.minecraft.client.s.q.b);
            org.lwjgl.opengl.GL11.glGetFloat(org.lwjgl.opengl.GL11.GL_PROJECTION_MATRIX, net.minecraft.client.s.q.c);
            if (worldRenderHook != null) {
                worldRenderHook.accept(partialTicks);
            }
        }
        org.lwjgl.opengl.GL11.glClear(org.lwjgl.opengl.GL11.GL_DEPTH_BUFFER_BIT);
        org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_PROJECTION);
        org.lwjgl.opengl.GL11.glLoadIdentity();
        org.lwjgl.opengl.GL11.glOrtho(0.0, width, height, 0.0, 1000.0, 3000.0);
        org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_MODELVIEW);
        org.lwjgl.opengl.GL11.glLoadIdentity();
        org.lwjgl.opengl.GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        if (B != null) {
            S.a(partialTicks);
        }
        if (J != null) {
            J.a(mouseX, mouseY, partialTicks);
        }
    }

    /** One game tick: the player updates, then the open screen. */
    public void runTick() {
        if (B != null) {
            B.x_4();
        }
        if (J != null) {
            J.f();
        }
    }
}
