/*
 * Draws an animated, blurred panorama background. render first draws a six-face cubemap 64 times
 * into a 256 by 256 viewport. It then runs renderBlur seven times, stretches that square onto the
 * full width and height, and adds a tinted overlay and a particle effect. initTextures must run
 * before render, because renderBlur binds the texture it registers. tick advances the rotation and
 * the particles, and resize only updates the target size.
 */
package goober;

import net.ParticleManager;
import net.MillisTimer;
import net.GlUtil;
import net.RenderUtils;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

public class PanoramaRenderer extends net.minecraft.client.g.d {

    public PanoramaRenderer(int width, int height) {
        this.width = width;
        this.height = height;
        if (net.minecraft.xc.d.Jb) {
            guard++;
        }
    }

    public void initTextures() {
        // The 256 by 256 size matches the viewport render sets and the extent renderBlur uses.
        blurBuffer = new net.minecraft.client.c.b(256, 256);
        // The handle returned here is the one renderBlur binds on each pass.
        panoramaTexture = minecraft.eb().a(decodedKey, blurBuffer);
    }

    public void tick() {
        ticks++;
        blurFilter.update();
    }

    private void renderCubemap(int mouseX, int mouseY, float partialTicks) {
        net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
        net.minecraft.client.s.kd buffer = tessellator.c();
        net.minecraft.client.s.rb.n(GL11.GL_PROJECTION);
        net.minecraft.client.s.rb.D();
        net.minecraft.client.s.rb.C();
        // 120 degree field of view with aspect 1.0, because the target viewport is square.
        Project.gluPerspective(120f, 1.0f, 0.05f, 10f);
        net.minecraft.client.s.rb.n(GL11.GL_MODELVIEW);
        net.minecraft.client.s.rb.D();
        net.minecraft.client.s.rb.C();
        net.minecraft.client.s.rb.c(1f, 1f, 1f, 1f);
        net.minecraft.client.s.rb.b(180f, 1f, 0f, 0f);
        net.minecraft.client.s.rb.b(90f, 0f, 0f, 1f);
        net.minecraft.client.s.rb.l();
        net.minecraft.client.s.rb.c();
        net.minecraft.client.s.rb.q();
        // Depth writes are turned off so that all 64 layers blend over each other instead of
        // occluding.
        net.minecraft.client.s.rb.a(false);
        net.minecraft.client.s.rb.a(net.minecraft.client.s.m.SRC_ALPHA, net.minecraft.client.s.f.ONE_MINUS_SRC_ALPHA, net.minecraft.client.s.m.ONE, net.minecraft.client.s.f.ZERO);

        // 8 by 8 gives 64 layers. Each layer is nudged on a grid: layer 9 has column 1 and row 1,
        // so both offsets are (1/8 - 0.5) / 64, about -0.0059.
        int blocks = 8;

        for (int layer = 0; layer < blocks * blocks; ++layer) {
            net.minecraft.client.s.rb.D();
            float offsetX = ((float) (layer % blocks) / (float) blocks - 0.5F) / 64.0F;
            float offsetY = ((float) (layer / blocks) / (float) blocks - 0.5F) / 64.0F;
            net.minecraft.client.s.rb.c(offsetX, offsetY, 0.0F);
            net.minecraft.client.s.rb.b(net.minecraft.dc.m.a((ticks + partialTicks) / 400.0F) * 25.0F + 20.0F, 1.0F, 0.0F, 0.0F);
            // Yaw turns 0.1 degree per tick, and partialTicks smooths it between ticks.
            net.minecraft.client.s.rb.b(-(ticks + partialTicks) * 0.1F, 0.0F, 1.0F, 0.0F);

            // Face 0 is drawn unrotated, faces 1 to 3 turn about the Y axis and faces 4 and 5
            // about the X axis, each binding its own entry of faces.
            for (int face = 0; face < 6; ++face) {
                net.minecraft.client.s.rb.D();

                if (face == 1) {
                    net.minecraft.client.s.rb.b(90f, 0f, 1f, 0f);
                }

                if (face == 2) {
                    net.minecraft.client.s.rb.b(180f, 0f, 1f, 0f);
                }

                if (face == 3) {
                    net.minecraft.client.s.rb.b(-90f, 0f, 1f, 0f);
                }

                if (face == 4) {
                    net.minecraft.client.s.rb.b(90f, 1f, 0f, 0f);
                }

                if (face == 5) {
                    net.minecraft.client.s.rb.b(-90f, 1f, 0f, 0f);
                }

                this.minecraft.eb().a(faces[face]);
                buffer.a(7, net.minecraft.client.b.c.k);
                // Integer division fades the later layers: layer 0 gets 255, layer 1 gets 127 and
                // layer 63 gets 3.
                int opacity = 255 / (layer + 1);
                buffer.b(-1, -1, 1.0).a(0.0, 0.0).b(255, 255, 255, opacity).e();
                buffer.b(1.0, -1, 1.0).a(1.0, 0.0).b(255, 255, 255, opacity).e();
                buffer.b(1.0, 1.0, 1.0).a(1.0, 1.0).b(255, 255, 255, opacity).e();
                buffer.b(-1, 1.0, 1.0).a(0.0, 1.0).b(255, 255, 255, opacity).e();
                tessellator.b();
                net.minecraft.client.s.rb.E();
            }

            net.minecraft.client.s.rb.E();
            // From the first layer on, alpha writes are masked off, so blending changes only the
            // colour channels.
            net.minecraft.client.s.rb.a(true, true, true, false);
        }

        buffer.c(0.0, 0.0, 0.0);
        // Restores the colour mask, both matrix stacks and depth writes that the setup above
        // changed.
        net.minecraft.client.s.rb.a(true, true, true, true);
        net.minecraft.client.s.rb.n(GL11.GL_PROJECTION);
        net.minecraft.client.s.rb.E();
        net.minecraft.client.s.rb.n(GL11.GL_MODELVIEW);
        net.minecraft.client.s.rb.E();
        net.minecraft.client.s.rb.a(true);
        net.minecraft.client.s.rb.p();
        net.minecraft.client.s.rb.j();
    }

    private void renderBlur(float partialTicks) {
        this.minecraft.eb().a(panoramaTexture);
        // Both the min and mag filters are set to GL_LINEAR, so the shifted samples below blend
        // smoothly.
        net.minecraft.client.s.rb.b(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        net.minecraft.client.s.rb.b(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        net.minecraft.client.s.rb.a(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, 256, 256);
        net.minecraft.client.s.rb.l();
        net.minecraft.client.s.rb.a(net.minecraft.client.s.m.SRC_ALPHA, net.minecraft.client.s.f.ONE_MINUS_SRC_ALPHA, net.minecraft.client.s.m.ONE, net.minecraft.client.s.f.ZERO);
        net.minecraft.client.s.rb.a(true, true, true, false);
        net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
        net.minecraft.client.s.kd buffer = tessellator.c();
        buffer.a(7, net.minecraft.client.b.c.k);
        net.minecraft.client.s.rb.c();
        int blur = 3;

        for (int i = 0; i < blur; ++i) {
            // The three passes get opacity 1, 0.5 and about 0.33.
            float opacity = 1.0F / (i + 1);
            int maxX = this.width;
            int maxY = this.height;
            // blur / 2 is 1 in integer division, so the shifts are -1/256, 0 and +1/256, one texel
            // of the 256 wide texture.
            float shift = (i - blur / 2) / 256.0F;
            buffer.b(maxX, maxY, d_2).a(0.0f + shift, 1.0).a(1.0F, 1.0F, 1.0F, opacity).e();
            buffer.b(maxX, 0.0, d_2).a(1.0f + shift, 1.0).a(1.0F, 1.0F, 1.0F, opacity).e();
            buffer.b(0.0, 0.0, d_2).a(1.0f + shift, 0.0).a(1.0F, 1.0F, 1.0F, opacity).e();
            buffer.b(0.0, maxY, d_2).a(0.0f + shift, 0.0).a(1.0F, 1.0F, 1.0F, opacity).e();
        }

        tessellator.b();
        net.minecraft.client.s.rb.d();
        net.minecraft.client.s.rb.a(true, true, true, true);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        float scale, uOffset, vOffset;

        this.minecraft.h().e();
        // The cubemap and the blur passes use this square viewport, which matches the 256 by 256
        // texture.
        net.minecraft.client.s.rb.b(0, 0, 256, 256);
        this.renderCubemap(mouseX, mouseY, partialTicks);
        // Each call works on the output of the previous one, so seven passes make the blur
        // stronger.
        this.renderBlur(partialTicks);
        this.renderBlur(partialTicks);
        this.renderBlur(partialTicks);
        this.renderBlur(partialTicks);
        this.renderBlur(partialTicks);
        this.renderBlur(partialTicks);
        this.renderBlur(partialTicks);
        this.minecraft.h().a(true);
        // Sets the viewport back to the size held in r_2 and s_2 before drawing at screen size.
        net.minecraft.client.s.rb.b(0, 0, this.minecraft.r_2, this.minecraft.s_2);
        // The larger side sets the scale. For example, width 400 and height 300 give scale 0.3,
        // uOffset 300 * 0.3 / 256 ≈ 0.352 and vOffset 400 * 0.3 / 256 ≈ 0.469.
        if (this.width > this.height) {
            scale = 120f / this.width;
        } else {
            scale = 120f / this.height;
        }

        uOffset = this.height * scale / 256f;
        vOffset = this.width * scale / 256f;
        int maxX = this.width;
        int maxY = this.height;

        net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
        net.minecraft.client.s.kd buffer = tessellator.c();
        buffer.a(7, net.minecraft.client.b.c.k);
        // The corners sample a region centred on texture coordinate 0.5, extending by uOffset and
        // vOffset.
        buffer.b(0.0, maxY, d_2).a(0.5f - uOffset, 0.5f + vOffset).a(1f, 1f, 1f, 1f).e();
        buffer.b(maxX, maxY, d_2).a(0.5f - uOffset, 0.5f - vOffset).a(1f, 1f, 1f, 1f).e();
        buffer.b(maxX, 0.0, d_2).a(0.5f + uOffset, 0.5f - vOffset).a(1f, 1f, 1f, 1f).e();
        buffer.b(0.0, 0.0, d_2).a(0.5f + uOffset, 0.5f + vOffset).a(1f, 1f, 1f, 1f).e();
        tessellator.b();
        // Sets the colour, then fills the whole area with it as a tint over the panorama.
        GlUtil.setColorHex(1862270976);
        RenderUtils.drawRect(0f, 0f, this.width, this.height);
        this.blurFilter.render();
        // Particles are spawned only after the timer reports 15 elapsed, and the timer is then
        // reset. Without this, particles would be spawned on every frame.
        if (this.timer.hasElapsed(15)) {
            this.blurFilter.spawn(0, 0, this.width, this.height, 55f, 15f);
            this.timer.reset();
        }

        // the shared flag only flips once the guard counter has been raised
        if (guard != 0) {
            net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
        }
    }

    /**
     * The 256 by 256 texture does not depend on the target size, so nothing is reallocated here.
     */
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private static char[] toCharArray(final String en) {
        char[] result = en.toCharArray();
        // A single-character input is XORed with the same key that decodeString uses at index 4.
        if (result.length == 1) {
            result[0] ^= 0x1b;
        }
        return result;
    }

    // XOR-decodes an obfuscated string literal
    private static String decodeString(char[] en) {
        final int length = en.length;
        for (int i = 0; i < length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 0x62;
                break;
            case 1:
                key = 0x6b;
                break;
            case 2:
                key = 0x34;
                break;
            case 3:
                key = 0x46;
                break;
            default:
                key = 0x1b;
            }
            en[i] = (char) (en[i] ^ key);
        }
        return new String(en).intern();
    }

    private final net.minecraft.client.hb minecraft = net.minecraft.client.hb.P();
    /**
     * Advanced only by tick; combined with partialTicks to drive the rotation.
     */
    private int ticks;
    private int width;
    private int height;
    private net.minecraft.bb.uc panoramaTexture;
    private net.minecraft.client.c.b blurBuffer;
    private final ParticleManager blurFilter = new ParticleManager(false);
    private final MillisTimer timer = new MillisTimer();
    /**
     * Public and static, so it is shared by every instance and by outside code.
     */
    public static int guard;
    private static final String decodedKey = decodeString(toCharArray(""));
    /**
     * Indexed by the face loop in renderCubemap, from 0 to 5.
     */
    private static final net.minecraft.bb.uc[] faces = new net.minecraft.bb.uc[]{
            new net.minecraft.bb.uc(decodeString(toCharArray(""))),
            new net.minecraft.bb.uc(decodeString(toCharArray(""))),
            new net.minecraft.bb.uc(decodeString(toCharArray(""))),
            new net.minecraft.bb.uc(decodeString(toCharArray(""))),
            new net.minecraft.bb.uc(decodeString(toCharArray(""))),
            new net.minecraft.bb.uc(decodeString(toCharArray("")))
    };
}
