package net;

/** Finds the nearest block around the player that a module works on, and the face it works on. */
abstract class EntityFilter2 {
    protected abstract boolean isValidPosition(net.minecraft.dc.s pos);

    protected abstract net.minecraft.bb.g getDirection(net.minecraft.dc.s pos);

    /** The nearest position within the range of the player that passes the test, or null. */
    net.minecraft.dc.s find(int range) {
        net.minecraft.client.cb.c player = net.minecraft.client.hb.P().B;
        net.minecraft.dc.s center = new net.minecraft.dc.s(player.o_2, player.p_2, player.q_2);
        net.minecraft.dc.s nearest = null;
        for (int x = -range; x <= range; x++) {
            for (int y = -range; y <= range; y++) {
                for (int z = -range; z <= range; z++) {
                    net.minecraft.dc.s pos = new net.minecraft.dc.s(center.a_3() + x, center.b_4() + y, center.c_3() + z);
                    if ((nearest == null || ProjectionUtil.distanceFromEyes(pos) < ProjectionUtil.distanceFromEyes(nearest))
                            && isValidPosition(pos) && getDirection(pos) != null) {
                        nearest = pos;
                    }
                }
            }
        }
        return nearest;
    }

    /** Before the player's update: gives the action the nearest target when it has none, and lets it run. */
    void aim(NamedItem owner, BlockMiningAction action, int range) {
        if (!action.hasTarget()) {
            net.minecraft.dc.s pos = find(range);
            if (pos != null) {
                action.setTarget(pos, getDirection(pos));
            }
        }
        if (action.hasTarget()) {
            Client.INSTANCE.lookManager.select(owner, action);
        }
    }
}
