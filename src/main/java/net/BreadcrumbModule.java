/*
 * Keeps a trail of positions read from mc.B and draws it each frame while enabled, after onEnable
 * registers the module for events and as a pre-renderer. render draws every stored position as a
 * textured icon and joins them with one line strip, then may append the current position. The
 * trail is emptied on disable, by clearCrumbs, or when the clear toggle is on and an incoming
 * net.minecraft.lb.ed has a() at or below zero.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class BreadcrumbModule extends Module implements ProgressListener {
    /**
     * Reads the static encodedStrings table, which class initialization fills before any instance
     * field initializer runs, so index 6 is already set here.
     */
    private final TexturedRect icon = new TexturedRect(encodedStrings[6]);
    private final List<net.minecraft.dc.s> positions = new ArrayList<>();
    /**
     * Reference point for the next recording; starts at (0, 0, 0) and is reset there on disable,
     * but clearCrumbs leaves it unchanged.
     */
    private net.minecraft.dc.s lastPosition;
    private final SliderSetting opacitySetting;
    private final SliderSetting spinSetting;
    private final SliderSetting minDistanceSetting;
    private final BooleanSetting showLinesToggle;
    private final BooleanSetting showPointsToggle;
    private final BooleanSetting clearOnDeathToggle;
    private static final String[] encodedStrings = {decodeString(xorChars("")),
            decodeString(xorChars("")), decodeString(xorChars("")),
            decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")),
            decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")),
            decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")),
            decodeString(xorChars("")), decodeString(xorChars("")),
            decodeString(xorChars("")), decodeString(xorChars(""))};

    public BreadcrumbModule() {
        super(encodedStrings[16], encodedStrings[13]);
        this.lastPosition = new net.minecraft.dc.s(0, 0, 0);
        this.opacitySetting = new SliderSetting(encodedStrings[11], "", 0.0F, 50.0F, 100.0F, 1.0F, encodedStrings[7]);
        this.spinSetting = new SliderSetting(encodedStrings[8], "", 0.0F, 0.0F, 10.0F, encodedStrings[14]);
        this.minDistanceSetting = new SliderSetting(encodedStrings[3], encodedStrings[12], 1.0F, 15.0F, 30.0F, 1.0F, encodedStrings[4]);
        this.showLinesToggle = new BooleanSetting(encodedStrings[10], encodedStrings[5]);
        this.showPointsToggle = new BooleanSetting(encodedStrings[15], encodedStrings[9]);
        this.clearOnDeathToggle = new BooleanSetting(encodedStrings[2], encodedStrings[1]);
        this.setCategory(Category.VISUAL);
        this.addSettings(new ConfigNode[]{this.showLinesToggle, this.showPointsToggle, this.clearOnDeathToggle, this.opacitySetting, this.minDistanceSetting, this.spinSetting});
        this.showLinesToggle.setEnabled(true);
        this.showPointsToggle.setEnabled(true);
        this.clearOnDeathToggle.setEnabled(true);
        // Registered here rather than in onEnable, and onDisable does not unregister it.
        client.commandManager.register(this);
    }

    @Override
    public void onEnable() {
        client.eventManager.register(this);
        client.renderManager.addPreRenderer(this);
    }

    @Override
    public void onDisable() {
        client.eventManager.unregister(this);
        client.renderManager.removePreRenderer(this);
        // Resetting to the origin means the first recording after re-enabling waits until
        // lastPosition.a(...) against (0, 0, 0) reaches the minimum-distance value.
        this.lastPosition = new net.minecraft.dc.s(0, 0, 0);
        this.clearCrumbs();
    }

    @Override
    public void render(float partialTicks) {
        if (this.showPointsToggle.isEnabled()) {
            Iterator<net.minecraft.dc.s> iterator = this.positions.iterator();

            while (iterator.hasNext()) {
                net.minecraft.dc.s pos = iterator.next();
                // Each coordinate is made relative by subtracting the matching o, p, q field of
                // mc.sb(); the line strip below does the same.
                float xPos = (float) (pos.a_3() - mc.sb().o);
                float yPos = (float) (pos.b_4() - mc.sb().p);
                float zPos = (float) (pos.c_3() - mc.sb().q);
                // Alpha is the opacity slider over 100, so a value of 50 gives 0.5.
                GlUtil.setColor(1.0F, 1.0F, 1.0F, this.opacitySetting.getValue() / 100.0F);
                net.minecraft.client.s.rb.D();
                RenderUtils.applyBillboardTransform(xPos, yPos, zPos, true);
                net.minecraft.client.s.rb.a(0.25, 0.25, 0.25);
                this.icon.bindTexture();
                // Vertical bobbing of the crumb icon, scaled by the spin setting
                float spinOffset = 0.0F;
                if (this.spinSetting.getValue() != 0.0F) {
                    // The millisecond clock modulo 360, read as degrees, repeats every 360 ms;
                    // with spin 10 the offset is +10 at 0, 0 at 90 and -10 at 180.
                    spinOffset = (float) (this.spinSetting.getValue() * Math.cos(Math.toRadians(System.currentTimeMillis() % 360L)));
                }

                this.icon.drawRect(-32.0F, -32.0F + spinOffset, 64.0F, 64.0F);
                net.minecraft.client.s.rb.E();
            }
        }

        net.minecraft.client.s.rb.w();
        if (this.showLinesToggle.isEnabled()) {
            GlUtil.setColor(1.0F, 1.0F, 1.0F, this.opacitySetting.getValue() / 100.0F);
            net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
            net.minecraft.client.s.kd buffer = tessellator.c();
            // GL_LINE_STRIP joins each vertex to the next in list order, so n positions give n - 1
            // segments.
            buffer.a(GL11.GL_LINE_STRIP, net.minecraft.client.b.c.g);
            Iterator<net.minecraft.dc.s> iterator = this.positions.iterator();

            while (iterator.hasNext()) {
                net.minecraft.dc.s pos = iterator.next();
                buffer.b((float) (pos.a_3() - mc.sb().o), (float) (pos.b_4() - mc.sb().p), (float) (pos.c_3() - mc.sb().q)).e();
            }

            tessellator.b();
        }

        // Recording happens after drawing, so a new position first appears on the next frame; it
        // needs lastPosition.a(...) at the current mc.B coordinates to be at least the
        // minimum-distance slider value.
        if (!(this.lastPosition.a(mc.B.o_2, mc.B.p_2, mc.B.q_2) >= this.minDistanceSetting.getValue())) {
            return;
        }

        // While Spinner is enabled nothing is recorded and lastPosition stays put, so this check
        // repeats every frame until Spinner is turned off.
        if (!Spinner.INSTANCE.isEnabled()) {
            this.lastPosition = new net.minecraft.dc.s(mc.B.o_2, mc.B.p_2, mc.B.q_2);
            this.positions.add(this.lastPosition);
        }
    }

    @MethodTag
    public void onEntityUpdate(PacketEvent event) {
        if (!this.clearOnDeathToggle.isEnabled() || !(event.getPacket() instanceof net.minecraft.lb.ed)) {
            return;
        }

        net.minecraft.lb.ed healthPacket = (net.minecraft.lb.ed) event.getPacket();
        if (healthPacket.a() <= 0.0F) {
            this.clearCrumbs();
        }
    }

    @Command2(
            aliases = "clearcrumbs"
    )
    public void clearCrumbs() {
        // Only the list is emptied; lastPosition keeps its value, so the next recording still
        // measures from the last point before the clear.
        this.positions.clear();
        this.client.addNotification(NotificationType.INFO, getKey(), 5000, new String[]{encodedStrings[0]});
    }

    /**
     * Only a one-character input has its character XORed with a fixed value; longer inputs pass
     * through unchanged to decodeString.
     */
    private static char[] xorChars(String s) {
        char[] value = s.toCharArray();
        if (value.length == 1) {
            value[0] ^= 18;
        }

        return value;
    }

    // XOR-decodes a string constant with a repeating five-value key
    private static String decodeString(char[] value) {
        int length = value.length;

        for(int i = 0; i < length; ++i) {
            value[i] ^= (char)((i % 5 == 0 ? 12 : (i % 5 == 1 ? 12 : (i % 5 == 2 ? 70 : (i % 5 == 3 ? 77 : 18)))));
        }

        return (new String(value)).intern();
    }
}
