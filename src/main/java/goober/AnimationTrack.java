package goober;

import java.util.Properties;

import org.lwjgl.opengl.GL11;

/**
 * One sky layer: a texture ("source", else the default path) drawn with a blend mode ("blend") from the time of
 * day "start" to "end" (ticks, 0 to 24000), fading in and out over "fade" ticks, turned with the sky.
 */
public class AnimationTrack {
    public String texturePath;
    /**
     * -1 until set; this class never assigns it.
     */
    public int textureId = -1;
    private final int start, end, fade, blend;

    public AnimationTrack(Properties props, String defaultTexturePath) {
        texturePath = props.getProperty("source", defaultTexturePath);
        // -1 stands for a missing time, which isValid rejects.
        start = Util.parseInt(props.getProperty("start"), -1);
        end = Util.parseInt(props.getProperty("end"), -1);
        // A negative fade counts as 0: full alpha throughout.
        fade = Math.max(0, Util.parseInt(props.getProperty("fade"), 0));
        blend = BlendMode.parseMode(props.getProperty("blend"));
    }

    /** Whether its times make sense; else it warns with the path it was read from. */
    public boolean isValid(String path) {
        boolean valid = texturePath != null && start >= 0 && start < 24000 && end >= 0 && end < 24000;
        if (!valid) {
            Util.warn("Invalid sky layer " + path);
        }
        return valid;
    }

    /**
     * Ticks since start, wrapped into 0 to 23999: start 23000 at time 1000 gives 2000.
     */
    private int sinceStart(int timeOfDay) {
        return (timeOfDay - start + 24000) % 24000;
    }

    public boolean isActive(net.minecraft.a.db world, int timeOfDay) {
        // The span may cross midnight and includes end: start 22000 and end 2000 give a span of
        // 4000.
        return sinceStart(timeOfDay) <= (end - start + 24000) % 24000;
    }

    /** Draws the layer at the time of day, turned by the sky angle (0 to 1) and as bright as given. */
    public void render(int timeOfDay, float skyAngle, float brightness) {
        // out is the ticks left until end. Alpha follows the nearer edge: with fade 1000, 250
        // ticks after start gives 0.25.
        int in = sinceStart(timeOfDay), out = (end - timeOfDay + 24000) % 24000;
        float alpha = fade == 0 ? 1.0F : Util.clamp(Math.min(in, out) / (float) fade, 0.0F, 1.0F);
        net.minecraft.client.s.rb.k(textureId);
        BlendMode.applyBlend(blend, alpha * brightness);
        net.minecraft.client.s.rb.D();
        net.minecraft.client.s.rb.b(skyAngle * 360.0F, 1.0F, 0.0F, 0.0F);
        net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
        net.minecraft.client.s.kd buffer = tessellator.c();
        buffer.a(GL11.GL_QUADS, net.minecraft.client.b.c.i);
        buffer.b(-100.0, 100.0, -100.0).a(0.0, 0.0).e();
        buffer.b(-100.0, 100.0, 100.0).a(0.0, 1.0).e();
        buffer.b(100.0, 100.0, 100.0).a(1.0, 1.0).e();
        buffer.b(100.0, 100.0, -100.0).a(1.0, 0.0).e();
        tessellator.b();
        net.minecraft.client.s.rb.E();
    }
}
