/*
 * Checks texture features on the shared game and its GL display: sky layers loaded per dimension
 * from a resource pack and drawn by time of day, connected-texture and UV-rotation handling of
 * baked quads, animated sprite frame uploads, mipmap averaging and level sizes, and a noise
 * texture's lifetime. The static helpers pack and pixel are also used by NetworkTest. Packs added
 * through pack stay in the game's pack list, since nothing here removes them.
 */
package goober;

import net.minecraft.bb.uc;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.*;

class TexturesTest extends GameTest {
    /** A folder resource pack in use, holding the given files under assets/minecraft. */
    static File pack(String... namesAndTexts) throws Exception {
        File dir = Files.createTempDirectory("pack").toFile();
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            File file = new File(dir, "assets/minecraft/" + namesAndTexts[i]);
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), namesAndTexts[i + 1]);
        }
        // The folder is appended after the packs already in use.
        game.resources.packs.add(new net.minecraft.client.n.d(dir));
        return dir;
    }

    /**
     * Reads the bound texture's level 0 into a buffer that holds exactly one texel. BGRA with
     * 8_8_8_8_REV packs the texel into a native int as 0xAARRGGBB, so it compares directly with
     * ARGB literals such as 0xFF123456.
     */
    static int pixel(int texture) {
        IntBuffer pixel = ByteBuffer.allocateDirect(4).order(java.nio.ByteOrder.nativeOrder()).asIntBuffer();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixel);
        return pixel.get(0);
    }

    static net.minecraft.client.x.d quad(String sprite, float from, float to) {
        // The UV box runs from (from, from) to (to, to), so 0 to 16 covers the whole sprite and 4
        // to 8 only part of it.
        net.minecraft.client.x.f uv = new net.minecraft.client.x.f(new float[]{from, from, to, to}, 0);
        return new net.minecraft.client.x.o().a(new org.lwjgl.util.vector.Vector3f(0, 0, 0),
                new org.lwjgl.util.vector.Vector3f(16, 16, 16), new net.minecraft.client.x.k(null, -1, sprite, uv),
                game.ib().a(sprite), net.minecraft.bb.g.UP, net.minecraft.client.x.c.X0_Y0, null, false, true);
    }

    @Test
    void reloadReadsSkyLayersPerDimensionAndDrawsThemByTime() throws Exception {
        // the layer files are found at "<dimension><number>": their path parts are hidden (empty) strings
        File dir = pack("01", "source=sky/layer.png\nstart=1000\nend=5000\nfade=1000\nblend=add\n",
                "sky/layer.png", "");
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xFF123456);
        ImageIO.write(image, "png", new File(dir, "assets/minecraft/sky/layer.png"));
        // Custom sky is switched on before the reload, so the reload picks up the layer file.
        game.V.values.put(net.minecraft.client.u.a.CUSTOM_SKY, 1);
        TextureUtil.register();
        game.resources.reload();
        net.minecraft.a.db world = new net.minecraft.a.db();
        assertTrue(AnimationLoader.hasAnimations(world));
        assertEquals(0xFF123456, pixel(TextureUtil.getTexture(new uc("sky/layer.png")).b()));
        // Time 3000 lies inside the layer's 1000 to 5000 window, so drawing goes through the layer
        // and must leave no GL error.
        world.b(3000);
        AnimationLoader.renderAnimations(world, game.eb(), 0.25F, 1.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        // Once the world's dimension id is 1, no layers are found for it.
        world.v.id = 1;
        assertFalse(AnimationLoader.hasAnimations(world));

        Properties props = new Properties();
        // start is greater than end, so the active span wraps past the end of the day. Times 23000
        // and 1000 are active, while 12000 falls in the gap between 2000 and 20000.
        props.load(new java.io.StringReader("start=20000\nend=2000\n"));
        AnimationTrack track = new AnimationTrack(props, "sky/layer.png");
        assertTrue(track.isValid("01") && track.isActive(world, 23000) && track.isActive(world, 1000));
        assertFalse(track.isActive(world, 12000));
        // Properties with no entries give a track that is not valid.
        assertFalse(new AnimationTrack(new Properties(), "x").isValid("02"));
    }

    @Test
    void connectedTexturesLeaveQuadsAndNaturalRulesTurnTheirTextureCoordinates() {
        net.minecraft.client.x.d quad = quad("stone", 0, 16);
        // the rule file's path is a hidden string and its lines are skipped by an empty prefix: no rule loads
        ConnectedTextures.load();
        // With no rule loaded, the quad comes back as the very same object.
        assertSame(quad, ConnectedTextures.applyConnected(new net.minecraft.dc.s(1, 2, 3), quad));

        UvRotator rotator = new UvRotator("");
        assertTrue(rotator.isActive());
        assertEquals(4, rotator.mode);
        // A turned quad is cached, so asking again returns the same object. A turn of 0 returns
        // the input quad itself.
        net.minecraft.client.x.d turned = rotator.getCached(quad, 1, false);
        assertSame(turned, rotator.getCached(quad, 1, false));
        assertSame(quad, rotator.getCached(quad, 0, false));
        int[] before = quad.b(), after = turned.b();
        // Each vertex takes 7 ints, and ints 4 and 5 hold its texture coordinates. Vertex i's
        // coordinates move to vertex (i + 3) % 4, which shifts them back by one vertex.
        for (int i = 0; i < 4; i++) {
            assertEquals(before[i * 7 + 4], after[(i + 3) % 4 * 7 + 4]);
            assertEquals(before[i * 7 + 5], after[(i + 3) % 4 * 7 + 5]);
        }
        net.minecraft.client.x.d part = quad("dirt", 4, 8);
        // A quad that covers only part of its sprite keeps its vertex data under turn 2.
        assertArrayEquals(part.b(), rotator.getCached(part, 2, false).b());
    }

    @Test
    void animatedFramesAreUploadedInTurnAfterTheirDuration() {
        uc location = new uc("textures/water.png");
        // The placeholder's one texel reads as opaque white before any frame is uploaded.
        game.eb().a(location, new PlaceholderTexture());
        int texture = TextureUtil.getTexture(location).b();
        assertEquals(0xFFFFFFFF, pixel(texture));
        // Two 1x1 RGBA frames: opaque red, then opaque green. The last constructor argument, 2,
        // matches the pattern below, where every second upload call returns true and changes the
        // texel.
        byte[] frames = {(byte) 255, 0, 0, (byte) 255, 0, (byte) 255, 0, (byte) 255};
        AnimatedSprite sprite = new AnimatedSprite("water", frames, "water", location, 0, 0, 1, 1, new Properties(), 2);
        assertEquals(2, sprite.getFrameCount());
        assertFalse(sprite.upload());
        assertTrue(sprite.upload());
        // The first frame change shows green, and the next one returns to red.
        assertEquals(0xFF00FF00, pixel(texture));
        assertFalse(sprite.upload());
        assertTrue(sprite.upload());
        assertEquals(0xFFFF0000, pixel(texture));
    }

    @Test
    void mipmapsAverageVisiblePixelsAndGetTheirLevels() {
        // A 4x4 image, row by row. Its top-left 2x2 block holds red, blue and two transparent
        // pixels.
        int[] pixels = {0xFFFF0000, 0xFF0000FF, 0x00000000, 0xFFFF0000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        java.awt.Dimension[] sizes = MipmapGenerator.mipmapSizes(4, 4, "test");
        assertEquals(2, sizes.length);
        int[][] levels = MipmapGenerator.buildMipmaps(pixels, 4, 4, sizes);
        // The colour channels 0x7F and 0x7F are half of red and half of blue, the mean of the two
        // opaque pixels only.
        assertEquals(0x3F7F007F, levels[0][0]);
        // A 6x4 size gets no mipmap levels.
        assertEquals(0, MipmapGenerator.mipmapSizes(6, 4, "odd").length);
        int texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        MipmapGenerator.uploadMipmaps(4, 4, "test");
        // Level 2 of a 4-wide texture is 1 pixel wide: 4, then 2, then 1.
        assertEquals(1, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 2, GL11.GL_TEXTURE_WIDTH));
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void noiseTextureIsMadeAndDeleted() {
        NoiseTexture noise = new NoiseTexture(8, 8);
        int texture = noise.getTextureId();
        assertTrue(GL11.glIsTexture(texture));
        noise.delete();
        // After delete, the GL name no longer refers to a texture.
        assertFalse(GL11.glIsTexture(texture));
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }
}
