package net;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RenderModulesTest extends ClientTest {
    @BeforeAll
    static void openWindow() throws Exception {
        window();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The tracer lines the world pass queued: pairs of vertices, x y z r g b a. */
    List<float[]> tracers() throws Exception {
        List<float[]> queued = field(client.renderManager, "vertexBuffer");
        client.renderManager.renderPre(1.0F);
        return queued;
    }

    <T extends net.minecraft.xc.d> T spawn(T entity, double x, double z) {
        entity.o_2 = entity.l_2 = x;
        entity.q_2 = entity.n_2 = z;
        game.w_2.a(entity.c_4(), entity);
        return entity;
    }

    @Test
    void entityEspColoursTracersByFriendTeamAndDistance() throws Exception {
        client.onKey(48);
        client.friendManager.addFriend("Alex");
        spawn(new net.minecraft.client.cb.b(game.w_2, new com.mojang.authlib.GameProfile(null, "Alex")), 10, 0);
        spawn(new net.minecraft.client.cb.b(game.w_2, new com.mojang.authlib.GameProfile(null, "\u00a7cBob")), 0, 32);
        spawn(new net.minecraft.xc.Monster(), 0, 10);
        client.settings.teams.setEnabled(true);
        List<float[]> tracers = tracers();
        assertEquals(2, tracers.size());
        float[] friend = tracers.get(0);
        assertEquals(10.0F, friend[0]);
        assertArrayEquals(new float[]{0x59 / 255F, 0xBF / 255F, 1.0F}, new float[]{friend[3], friend[4], friend[5]}, 1e-6F);
        assertArrayEquals(new float[]{1.0F, 0x55 / 255F, 0x55 / 255F}, java.util.Arrays.copyOfRange(tracers.get(1), 3, 6), 1e-6F);
        ((BooleanSetting) module(EntityEspModule.class).getChildren().get(5)).setEnabled(true);
        tracers.clear();
        assertEquals(3, tracers().size());
        assertArrayEquals(new float[]{1, 10 / 64F, 0, 0.5F}, java.util.Arrays.copyOfRange(tracers.get(2), 3, 7), 1e-6F);
    }

    @Test
    void storageEspMarksTheChosenContainersFadingWithDistance() throws Exception {
        OutlineRenderer storage = module(OutlineRenderer.class);
        ((BooleanSetting) storage.getChildren().get(4)).setEnabled(true);
        client.onKey(21);
        game.w_2.e_2.add(new net.minecraft.db.z(new net.minecraft.dc.s(8, 0, 0), net.minecraft.gc.u.fb));
        game.w_2.e_2.add(new net.minecraft.db.z(new net.minecraft.dc.s(0, 0, 64), net.minecraft.gc.u.hd));
        game.w_2.e_2.add(new net.minecraft.db.w(new net.minecraft.dc.s(0, 0, 4)));
        List<float[]> tracers = tracers();
        assertEquals(2, tracers.size());
        assertArrayEquals(new float[]{8.5F, 0, 0.5F, 1, 1, 0, 8 / 128F}, tracers.get(0), 1e-6F);
        assertArrayEquals(new float[]{1, 0, 0, 0.25F}, java.util.Arrays.copyOfRange(tracers.get(1), 3, 7), 1e-6F);
    }

    @Test
    void xrayShowsTheChosenBlocksAndRaisesGammaWhileOn() {
        net.minecraft.dc.s ore = new net.minecraft.dc.s(1, 0, 0), stone = new net.minecraft.dc.s(2, 0, 0);
        game.w_2.a(ore, net.minecraft.gc.u.k.q(), 3);
        game.w_2.a(stone, net.minecraft.gc.u.S.q(), 3);
        ChoiceSetting blocks = (ChoiceSetting) XRayModule.INSTANCE.getChildren().get(3);
        blocks.getChoices().get(0).setEnabled(true);
        client.onKey(45);
        assertEquals(1000.0F, game.V.Lb);
        assertEquals(255, game.x.drawn.get(ore));
        assertEquals(76, game.x.drawn.get(stone));
        ((SliderSetting) XRayModule.INSTANCE.getChildren().get(2)).setValue(0);
        game.x.h();
        assertFalse(game.x.drawn.containsKey(stone));
        client.onKey(45);
        assertEquals(1.0F, game.V.Lb);
        assertEquals(255, game.x.drawn.get(stone));
    }

    @Test
    void breadcrumbsFollowThePlayerAndClearOnDeath() throws Exception {
        BreadcrumbModule crumbs = module(BreadcrumbModule.class);
        crumbs.setEnabled(true);
        List<?> positions = field(crumbs, "positions");
        game.B.c(20, 0, 0);
        client.renderManager.renderPre(1.0F);
        client.renderManager.renderPre(1.0F);
        game.B.c(5, 0, 0);
        client.renderManager.renderPre(1.0F);
        assertEquals(1, positions.size());
        game.K().receive(new net.minecraft.lb.ed(0));
        assertTrue(positions.isEmpty());
    }

    @Test
    void breadcrumbsAreClearedByTheirCommand() throws Exception {
        BreadcrumbModule crumbs = module(BreadcrumbModule.class);
        crumbs.setEnabled(true);
        List<?> positions = field(crumbs, "positions");
        game.B.c(20, 0, 0);
        client.renderManager.renderPre(1.0F);
        assertFalse(positions.isEmpty());
        client.commandManager.dispatch("clearcrumbs");
        assertTrue(positions.isEmpty());
    }

    /** The HUD's part of a frame (the pipeline's post pass), and the red it leaves in the middle of the window. */
    int hudRed() {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, game.width, game.height, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        client.renderManager.renderPost(game, 1.0F);
        java.nio.ByteBuffer pixel = org.lwjgl.BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(game.r_2 / 2, game.s_2 / 2, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
        return pixel.get(0) & 0xFF;
    }

    @Test
    void memesFetchedFromTheirHiddenAddressFailAndAQueuedImageBouncesUntilCleared() throws Exception {
        game.S.c().lines.clear();
        client.commandManager.dispatch("getmemes 1 2 3 4");
        // its message is a hidden string; the fetch fails on the hidden (empty) address and queues nothing
        assertEquals(List.of(""), game.S.c().lines);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ProfileFetcher) {
                thread.join();
            }
        }
        assertEquals(0, hudRed());
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(game.width, game.height, 2);
        for (int x = 0; x < game.width; x++) {
            for (int y = 0; y < game.height; y++) {
                image.setRGB(x, y, 0xFFFF0000);
            }
        }
        client.memeManager.queueImage(image);
        assertEquals(255, hudRed());
        int texture = (Integer) GlUtil.textureIds.get(GlUtil.textureIds.size() - 1);
        client.commandManager.dispatch("clearmemes");
        assertFalse(GL11.glIsTexture(texture));
        assertEquals(0, hudRed());
    }

    @Test
    void aFrameWithEveryRenderModuleDrawsWithoutGlError() {
        client.onKey(48);
        client.onKey(21);
        client.onKey(45);
        module(BreadcrumbModule.class).setEnabled(true);
        game.w_2.e_2.add(new net.minecraft.db.z(new net.minecraft.dc.s(3, 0, 0), net.minecraft.gc.u.fb));
        spawn(new net.minecraft.xc.Monster(), 4, 4);
        game.B.c(20, 0, 0);
        game.renderFrame(0, 0, 1.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }
}
