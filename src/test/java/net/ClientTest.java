package net;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.io.File;
import java.nio.file.Files;

/** Boots the stand-in game and the client the way the example does; each test gets a freshly started client. */
abstract class ClientTest {
    static net.minecraft.client.hb game;
    Client client;

    @BeforeEach
    void startGame() throws Exception {
        // The game is made once and reused, while the client is restarted for every test.
        if (game == null) {
            game = new net.minecraft.client.hb(Files.createTempDirectory("game").toFile());
        }
        client = Client.INSTANCE;
        client.start();
        game.reloadResources();
        game.loadWorld();
    }

    @AfterEach
    void stopModules() {
        // Closes any screen, switches every module off and deletes saved files, so the next start
        // reads no state from this test.
        game.a((net.minecraft.client.g.w) null);
        for (Object module : client.modManager.getModules()) {
            ((Module) module).setEnabled(false);
        }
        for (File file : client.getSaveFolder().listFiles()) {
            file.delete();
        }
    }

    /** A window, for the tests that draw. */
    static void window() throws Exception {
        if (!org.lwjgl.opengl.Display.isCreated()) {
            // At two pixels per unit, 854x480 gives 427x240 GUI units.
            org.lwjgl.opengl.Display.setDisplayMode(new org.lwjgl.opengl.DisplayMode(854, 480));
            org.lwjgl.opengl.Display.create();
        }
    }

    /** The red value of the pixel drawn at the point (GUI units, two pixels each). */
    static int red(int x, int y) {
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(4);
        // GL rows count from the bottom, so y is flipped: 479 - 2y.
        org.lwjgl.opengl.GL11.glReadPixels(2 * x, 479 - 2 * y, 1, 1, org.lwjgl.opengl.GL11.GL_RGBA,
                org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, pixel);
        // Masked because Java bytes are signed.
        return pixel.get(0) & 0xFF;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            game.runTick();
        }
    }

    <T> T module(Class<T> type) {
        for (Object module : client.modManager.getModules()) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        throw new AssertionError(type);
    }

    /** The packets sent since the last call. */
    java.util.List<net.minecraft.ic.hb> sent() {
        java.util.List<net.minecraft.ic.hb> sent = new java.util.ArrayList<>(game.K().sent);
        // Cleared so that the next call returns only newer packets.
        game.K().sent.clear();
        return sent;
    }
}
