package net;

import java.util.List;

import net.minecraft.client.cb.a;
import net.minecraft.client.s.rb;
import net.minecraft.dc.m;
import net.minecraft.fb.d;
import org.lwjgl.opengl.GL11;

public class Radar extends HudElement
{
    private final int radarSize = 128;
    private final int iconWidth = 8;
    private final int iconHeight = 8;
    private final int padding = 2;
    private final TexturedRect background = new TexturedRect(Radar.strings[6]);
    private final TexturedRect playerDot = new TexturedRect(Radar.strings[7]);
    private final TexturedRect waypointMarker = new TexturedRect(Radar.strings[10]);
    private final BooleanSetting mobsToggle;
    private final BooleanSetting radarToggle;
    private final ListSetting2 modeSelector;
    private static final String[] strings;
    
    public Radar(final ParentScreen parent) {
        super(Radar.strings[12], Radar.strings[3], parent);
        this.mobsToggle = new BooleanSetting(Radar.strings[8], Radar.strings[9]);
        this.radarToggle = new BooleanSetting(Radar.strings[1], Radar.strings[4]);
        this.modeSelector = new ListSetting2(Radar.strings[0], Radar.strings[2], new String[] { Radar.strings[11], Radar.strings[5] });
        this.setWidth(this.radarSize);
        this.setHeight(this.radarSize);
        this.addSettings(new ConfigNode[] { this.mobsToggle, this.radarToggle, this.modeSelector });
        this.radarToggle.setEnabled(true);
    }
    
    @Override
    public void render(final int x, final int y, final int width, final int height) {
        final boolean prevChatOpened = HudModule.showOverlay;
        final float dotRadius = 4.0f;
        rb.D();
        rb.l();
        rb.b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        rb.c(x + 64, y + 64, 0.0f);
        GlUtil.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        this.background.drawRect(-64.0f, -64.0f, this.radarSize, this.radarSize);
        this.playerDot.drawRect(-dotRadius, -dotRadius, this.iconWidth, this.iconHeight);
        GlUtil.setScissor(x, y, x + width, y + height);
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        if (!prevChatOpened) {
            for (int index = 0; index < mc.w_2.i_2.size(); ++index) {
                final d entity = (d)mc.w_2.i_2.get(index);
                if (mc.B != entity || prevChatOpened) {
                    final float entityDist = m.c((float)(mc.B.o_2 - entity.o_2) * (float)(mc.B.o_2 - entity.o_2) + (float)(mc.B.q_2 - entity.q_2) * (float)(mc.B.q_2 - entity.q_2));
                    final double angle = m.g(mc.B.u_2 - Math.atan2(mc.sb().q - ProjectionUtil.lerp(entity.n_2, entity.q_2, mc.u_2.d_2), mc.sb().o - ProjectionUtil.lerp(entity.l_2, entity.o_2, mc.u_2.d_2)) * 180.0 / Math.PI);
                    final double x2 = Math.cos(Math.toRadians(angle)) * entityDist;
                    final double y2 = -Math.sin(Math.toRadians(angle)) * entityDist;
                    final boolean isFriend = client.friendManager.isFriend(entity.a_3());
                    final boolean isTeam = entity.fb_3();
                    int entityColor = isFriend ? client.friendManager.getColor().getRGB() : (isTeam ? -65408 : -1);
                    if (client.settings.teams.isEnabled()) {
                        if (client.settings.teams.isTeammate(entity)) {
                            entityColor = client.settings.teams.getColor();
                        }
                        else if (client.settings.teams.getTeamColor(entity) != -1) {
                            entityColor = client.settings.teams.getTeamColor(entity);
                        }
                    }
                    final String name = entity.a_3();
                    final boolean invert = x2 > 64.0f - dotRadius - 2.0f;
                    rb.D();
                    this.translateClamped(x2, y2, dotRadius, dotRadius);
                    this.drawEntity(entity, dotRadius);
                    if (this.mobsToggle.isEnabled()) {
                        this.drawName(name, false, invert, entityColor);
                    }
                    rb.E();
                }
            }
        }
        if (this.radarToggle.isEnabled()) {
            final List<Friend> waypoints = client.waypointManager.getEnabledEntries();
            if (!prevChatOpened) {
                for (int i = 0; i < waypoints.size(); ++i) {
                    final Friend waypoint = waypoints.get(i);
                    final float dist = m.c((float)(mc.B.o_2 - waypoint.getPosition().a_3()) * (float)(mc.B.o_2 - waypoint.getPosition().a_3()) + (float)(mc.B.q_2 - waypoint.getPosition().c_3()) * (float)(mc.B.q_2 - waypoint.getPosition().c_3()));
                    final double angle2 = m.g(mc.B.u_2 - Math.atan2(mc.sb().q - waypoint.getPosition().c_3(), mc.sb().o - waypoint.getPosition().a_3()) * 180.0 / Math.PI);
                    final double fx = Math.cos(Math.toRadians(angle2)) * dist;
                    final double fy = -Math.sin(Math.toRadians(angle2)) * dist;
                    rb.D();
                    this.translateClamped(fx, fy, dotRadius, dotRadius);
                    GlUtil.setColorObject(waypoint.getColor());
                    this.waypointMarker.drawRect(-4.0f, -4.0f, this.iconWidth, this.iconHeight);
                    if (this.mobsToggle.isEnabled()) {
                        this.drawName(waypoint.getKey(), true, false, waypoint.getColor().getRGB());
                    }
                    rb.E();
                }
            }
        }
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        rb.E();
    }
    
    private void drawEntity(final d entity, final float dotRadius) {
        GlUtil.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        if (this.modeSelector.getIndex() == 0) {
            // Rotate the dot by the entity's yaw relative to the player's
            rb.b(entity.u_2 - mc.B.u_2, 0.0f, 0.0f, 1.0f);
            this.playerDot.drawRect(-dotRadius, -dotRadius, this.iconWidth, this.iconHeight);
            rb.b(-(entity.u_2 - mc.B.u_2), 0.0f, 0.0f, 1.0f);
            if (!HudModule.showOverlay) {
                return;
            }
        }
        if (this.modeSelector.getIndex() != 1) {
            return;
        }
        if (entity instanceof a) {
            final a player = (a)entity;
            rb.b(0.5f, 0.5f, 0.5f);
            mc.eb().a(player.f_7());
            GlUtil.drawQuad(-dotRadius, -dotRadius, 16.0f, 16.0f, 0.125f, 0.125f, 0.25f, 0.25f);
            rb.b(2.0f, 2.0f, 2.0f);
        }
    }
    
    private void drawName(final String name, final boolean background, final boolean invert, final int color) {
        rb.b(0.75f, 0.75f, 0.75f);
        if (background) {
            this.overlay.drawBox(-this.overlay.stringWidth(name) / 2 - 2, 4, this.overlay.stringWidth(name) / 2 * 2 + 4, 11, false);
            this.overlay.drawStringShadow(name, -this.overlay.stringWidth(name) / 2, 3, color);
            if (!HudModule.showOverlay) {
                return;
            }
        }
        this.overlay.drawBox(invert ? (-this.overlay.stringWidth(name) - 2) : -2, -7, this.overlay.stringWidth(name) + 4, 12, false);
        this.overlay.drawStringShadow(name, invert ? (-this.overlay.stringWidth(name)) : 0, -7, color);
    }
    
    // Translates to the given offset, kept inside the radar's border
    private void translateClamped(double x, double y, final double entityWidth, final double entityHeight) {
        if (x > 64.0 - entityWidth - 2.0) {
            x = 64.0 - entityWidth - 2.0;
        }
        if (x < -64.0 + entityWidth + 2.0) {
            x = -64.0 + entityWidth + 2.0;
        }
        if (y > 64.0 - entityHeight - 2.0) {
            y = 64.0 - entityHeight - 2.0;
        }
        if (y < -64.0 + entityHeight + 2.0) {
            y = -64.0 + entityHeight + 2.0;
        }
        rb.b(x, y, 0.0);
    }
    
    private static char[] toChars(final String s) {
        final char[] ciphertext = s.toCharArray();
        if (ciphertext.length == 1) {
            ciphertext[0] ^= 'b';
        }
        return ciphertext;
    }
    
    // XOR with a repeating five-character key
    private static String decrypt(final char[] ciphertext) {
        for (int j = 0, len = ciphertext.length; j < len; ++j) {
            final char key;
            switch (j % 5) {
                case 0:
                    key = '-';
                    break;
                case 1:
                    key = 'm';
                    break;
                case 2:
                    key = '\u0012';
                    break;
                case 3:
                    key = '*';
                    break;
                default:
                    key = 'b';
                    break;
            }
            ciphertext[j] ^= key;
        }
        return new String(ciphertext).intern();
    }
    
    static {
        (strings = new String[13])[0] = decrypt(toChars(""));
        Radar.strings[1] = decrypt(toChars(""));
        Radar.strings[2] = decrypt(toChars(""));
        Radar.strings[3] = decrypt(toChars(""));
        Radar.strings[4] = decrypt(toChars(""));
        Radar.strings[5] = decrypt(toChars(""));
        Radar.strings[6] = decrypt(toChars(""));
        Radar.strings[7] = decrypt(toChars(""));
        Radar.strings[8] = decrypt(toChars(""));
        Radar.strings[9] = decrypt(toChars(""));
        Radar.strings[10] = decrypt(toChars(""));
        Radar.strings[11] = decrypt(toChars(""));
        Radar.strings[12] = decrypt(toChars(""));
    }
}
