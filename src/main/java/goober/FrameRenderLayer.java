/*
 * Layer of type t that is attached to renderers of type ac: addLayerToAll scans a map's values and
 * gives each ac its own layer, which keeps a reference back to that renderer. When a(...) is
 * called, only the entity, partial ticks and age are passed on to renderLayer, which draws through
 * TextureCache. LOG_MESSAGE is built once at class load by an XOR routine and is logged only when
 * the map holds no ac.
 */
package goober;

import java.util.Iterator;
import java.util.Map;

public class FrameRenderLayer implements net.minecraft.client.p.t {

    private static final String LOG_MESSAGE;
    private net.minecraft.client.db.ac renderer = null;

    static {
        LOG_MESSAGE = decode(toXorChars(""));
    }

    /**
     * XORs each char in place with one of five masks picked by its index mod 5 (index 7 uses the
     * index-2 mask), then interns the result.
     */
    private static String decode(final char[] cs) {
        for (int length = cs.length, i = 0; i < length; i++) {
            int mask = 0;
            switch ((i % 5)) {
                case 0:
                    mask = 0x4b; // 75
                    break;
                case 1:
                    mask = 0x14; // 20
                    break;
                case 2:
                    mask = 0x58; // 88 X
                    break;
                case 3:
                    mask = 0x58; // 88
                    break;
                case 4:
                    mask = 0x07; // 7
                    break;
            }
            cs[i] = (char) (cs[i] ^ mask);
        }
        return new String(cs).intern();
    }

    private static char[] toXorChars(final String s) {
        final char[] cs = s.toCharArray();
        // A one-char input gets one extra XOR before decode runs.
        if (cs.length == 1) {
            cs[0] = (char) (cs[0] ^ 0x07); // 7
        }
        return cs;
    }

    public FrameRenderLayer(net.minecraft.client.db.ac renderer) {
        this.renderer = renderer;
    }

    public static void addLayerToAll(Map map) {
        boolean added = false;
        // A renderer stored under several keys receives one layer for each key.
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            Object key = iterator.next();
            Object value = map.get(key);
            if (value instanceof net.minecraft.client.db.ac) {
                net.minecraft.client.db.ac renderer = (net.minecraft.client.db.ac) value;
                renderer.a(new FrameRenderLayer(renderer));
                added = true;
            }
        }
        if (!added) {
            Util.log(LOG_MESSAGE);
        }
    }

    /**
     * Drops the limb, head and scale arguments; renderLayer needs only the entity, partialTicks
     * and ageInTicks.
     */
    @Override
    public void a(net.minecraft.xc.h entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, float partialTicks) {
        this.renderLayer(entityIn, partialTicks, ageInTicks);
    }

    protected void renderLayer(net.minecraft.xc.h entitylivingbaseIn, float partialTicks, float ageInTicks) {
        // Draws only for entities of type cb.a and only while Util reports the player layer
        // enabled; any other entity is skipped.
        if (Util.isPlayerLayerEnabled() && entitylivingbaseIn instanceof net.minecraft.client.cb.a) {
            net.minecraft.client.cb.a entity = (net.minecraft.client.cb.a) entitylivingbaseIn;
            net.minecraft.client.s.rb.c(1.0F, 1.0F, 1.0F, 1.0F);
            net.minecraft.client.s.rb.B();
            TextureCache.renderTexture(this.renderer.a_3(), entity, partialTicks, ageInTicks);
        }
    }

    @Override
    public boolean a() {
        return false;
    }
}
