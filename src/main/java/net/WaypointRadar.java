package net;

import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class WaypointRadar extends HudElement
{
    private final TexturedRect waypointIcon;
    private final BooleanSetting enabledToggle;
    private final BooleanSetting waypointToggle;
    private final SliderSetting radiusSlider;
    
    public WaypointRadar(final ParentScreen parent) {
        super(WaypointRadar.strings[1], WaypointRadar.strings[6], parent);
        this.waypointIcon = new TexturedRect(WaypointRadar.strings[0]);
        this.enabledToggle = new BooleanSetting(WaypointRadar.strings[2], WaypointRadar.strings[5]);
        this.waypointToggle = new BooleanSetting(WaypointRadar.strings[4], WaypointRadar.strings[8]);
        this.radiusSlider = new SliderSetting(WaypointRadar.strings[3], "", 40.0f, 90.0f, 100.0f, 1.0f, WaypointRadar.strings[7]);
        this.addSettings(new ConfigNode[] { this.enabledToggle, this.waypointToggle, this.radiusSlider });
        this.setWidth((int)this.radiusSlider.getValue() * 2);
        this.setHeight(11);
    }
    
    @Override
    public void render(final int x, final int y, final int width, final int height) {
        final boolean showOverlay = HudModule.showOverlay;
        this.setWidth((int)this.radiusSlider.getValue() * 2);
        this.setHeight(11);
        overlay.drawBoxSide(x, y, width, height, false);
        overlay.drawBox(x, y, width, height, false);
        final int yaw = (int)net.minecraft.dc.m.g(this.mc.B.u_2);
        final int center = (int)this.radiusSlider.getValue();
        GlUtil.setScissor(x + 1, y + 1, x + width - 1, y + height - 1);
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        overlay.drawString("", (x - yaw + center + 180) - overlay.stringWidth("") / 2, y, 16777215);
        overlay.drawString("", (x - yaw + center - 90) - overlay.stringWidth("") / 2, y, 16777215);
        overlay.drawString("", (x - yaw + center) - overlay.stringWidth("") / 2, y, 16777215);
        overlay.drawString("", (x - yaw + center + 90) - overlay.stringWidth("") / 2, y, 16777215);
        overlay.drawString("", (x - yaw + center - 180) - overlay.stringWidth("") / 2, y, 16777215);
        overlay.drawBoxAlt(x + center, y, x + center, y + height, true);
        if (this.enabledToggle.isEnabled()) {
            overlay.drawBoxAlt(x - yaw + center + 45, y + 2, x - yaw + center + 45, y + height - 2, true);
            overlay.drawBoxAlt(x - yaw + center - 45, y + 2, x - yaw + center - 45, y + height - 2, true);
            overlay.drawBoxAlt(x - yaw + center + 135, y + 2, x - yaw + center + 135, y + height - 2, true);
            overlay.drawBoxAlt(x - yaw + center - 135, y + 2, x - yaw + center - 135, y + height - 2, true);
            overlay.drawBoxAlt(x - yaw + center - 225, y + 2, x - yaw + center - 225, y + height - 2, true);
            overlay.drawBoxAlt(x - yaw + center + 225, y + 2, x - yaw + center + 225, y + height - 2, true);
        }
        if (this.waypointToggle.isEnabled()) {
            final Iterator<Friend> iterator = client.waypointManager.getEnabledEntries().iterator();
            boolean checkNext = true;
            if (showOverlay) {
                net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
                checkNext = false;
            }
            while (!checkNext || iterator.hasNext()) {
                checkNext = true;
                final Friend friend = iterator.next();
                final float angle = net.minecraft.dc.m.g((float)(Math.atan2(friend.getPosition().c_3() - this.mc.B.q_2, friend.getPosition().a_3() - this.mc.B.o_2) * 180.0 / 3.141592653589793) - 90.0f);
                GlUtil.setColorObject(friend.getColor());
                this.waypointIcon.drawRect(x - yaw + center + angle - 5.0f, y, 10.0f, 10.0f);
            }
        }
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    // XOR-decodes the characters with a five-key cycle
    private static String decode(final char[] value) {
        final char[] carr = value;
        for (int i = 0; i < carr.length; ++i) {
            final char c = carr[i];
            final int xorKey;
            switch (i % 5) {
                case 0:
                    xorKey = 19;
                    break;
                case 1:
                    xorKey = 13;
                    break;
                case 2:
                    xorKey = 17;
                    break;
                case 3:
                    xorKey = 104;
                    break;
                default:
                    xorKey = 29;
                    break;
            }
            carr[i] = (char)(c ^ xorKey);
        }
        return new String(carr).intern();
    }

    private static char[] toCharsXor(String value) {
        char[] valueChars = value.toCharArray();
        if (valueChars.length == 1) {
            char carrPos = valueChars[0];
            valueChars[0] = (char)(carrPos ^ '\u001d');
        }
        return valueChars;
    }

    private static final String[] strings = {
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor(""))
    };
}
