package net;

import net.minecraft.bb.g;
import net.minecraft.dc.s;
import net.minecraft.gc.u;
import net.minecraft.m.k;
import net.minecraft.x.c;
import net.minecraft.x.z;

public class SpeedMine extends Module {
    private final SliderSetting speedSetting = new SliderSetting(STRINGS[3],"",1f,1f,2f,STRINGS[2]);

    private boolean mining = false;
    private float progress = 0f;
    private g facing;

    private s blockPos;

    public SpeedMine() {
        super(STRINGS[1], STRINGS[0], 47);
        setCategory(Category.MINING);

        addSettings(new ConfigNode[]{speedSetting});
    }

    @Override
    protected void onEnable() {
        client.eventManager.register(this);
    }

    @Override
    protected void onDisable() {
        client.eventManager.unregister(this);
    }

    @MethodTag
    public void onPacketSend(PacketEvent packetEvent) {
        if(packetEvent.direction != PacketDirection.SENT) return;
        if(mc.m_2 == null || mc.m_2.i() || !(packetEvent.getPacket() instanceof z)) return;
        z packetAction = (z) packetEvent.getPacket();
        if(packetAction.c() == c.START_DESTROY_BLOCK) {
            mining = true;
            blockPos = packetAction.a();
            facing = packetAction.b();
            progress = 0f;
            if(!MiningModule.initialized) return;
        }

        if(packetAction.c() == c.STOP_DESTROY_BLOCK || packetAction.c() == c.ABORT_DESTROY_BLOCK) {
            mining = false;
            blockPos = null;
            facing = null;
        }
    }

    @MethodTag
    public void onPreMotion(ValueHolder motionEvent) {
        if (motionEvent.value != EventPhase.PRE) return;
        if(mc.m_2.i()) {
            mc.m_2.g_2 = 0;
            return;
        }

        if(mining) {
            k state = mc.w_2.b(blockPos);
            // Accumulate break progress scaled by the speed multiplier
            progress += state.a(mc.B,mc.w_2,blockPos) * speedSetting.getValue();
            if(progress >= 1f) {
                mc.w_2.a(blockPos, u.b.q(), 11);
                mc.K().a(new z(c.STOP_DESTROY_BLOCK,blockPos,facing));

                progress = 0f;
                mining = false;
            }
        }
    }

    private static final String[] STRINGS = { decodeString(xorChars("")),decodeString(xorChars("")),decodeString(xorChars("")),decodeString(xorChars("")) };

    //region Obfuscation code
    private static char[] xorChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 56;
        }
        return chars;
    }

    private static String decodeString(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 120;
                    break;
                case 1:
                    key = 41;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 45;
                    break;
                default:
                    key = 56;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    //endregion
}
