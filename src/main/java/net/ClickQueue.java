package net;

import java.util.LinkedList;

/** Inventory clicks made one per game tick. */
public class ClickQueue {
    private final LinkedList<int[]> clicks = new LinkedList<>();

    public void enqueue(int slot, int button, int mode) {
        // This is stored as slot, button, mode, the order tick reads them back in.
        clicks.add(new int[]{slot, button, mode});
    }

    public boolean isActive() {
        return !clicks.isEmpty();
    }

    public void tick() {
        // One click runs per call, oldest first; an empty queue does nothing.
        int[] click = clicks.poll();
        if (click != null) {
            net.minecraft.client.hb mc = net.minecraft.client.hb.P();
            // window 0 is the player's own inventory
            mc.m_2.a(0, click[0], click[1], click[2], mc.B);
        }
    }
}
