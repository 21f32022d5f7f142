package goober;

/** Dynamic light: blocks near the player are lit as by a light the player carries (15, one less a block away). */
public class Command {
    public static int adjustLight(net.minecraft.dc.s pos, int light) {
        net.minecraft.xc.d player = Util.getMinecraft().qb();
        if (player == null) {
            return light;
        }
        // Distance summed per axis from the block's centre: 3.5 gives level 12. At 15 or more the
        // level is 0 or less and never wins.
        double distance = Math.abs(pos.a_3() + 0.5 - player.o_2) + Math.abs(pos.b_4() + 0.5 - player.p_2)
                + Math.abs(pos.c_3() + 0.5 - player.q_2);
        int level = 15 - (int) distance;
        // Only bits 4 to 7 change, and only upward; all other bits stay.
        return level > (light >> 4 & 15) ? (light & ~0xF0) | level << 4 : light;
    }
}
