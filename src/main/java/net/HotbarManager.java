package net;

import java.util.ArrayList;
import java.util.List;

/**
 * Lends the held hotbar slot to one owner at a time (those added first go first) and gives the player's own slot
 * back on release.
 */
public class HotbarManager {
    private final List listeners = new ArrayList();
    private final SlotSpoofer spoofer = new SlotSpoofer();
    private LookListener owner;
    private HotbarHandler handler;

    public void addListener(LookListener listener) {
        listeners.add(listener);
    }

    public boolean acquire(LookListener owner, HotbarHandler handler) {
        if (this.handler != null && listeners.indexOf(owner) > listeners.indexOf(this.owner)) {
            return false;
        }
        this.owner = owner;
        this.handler = handler;
        return true;
    }

    public void release(HotbarHandler handler) {
        if (this.handler == handler) {
            this.handler = null;
            this.owner = null;
            spoofer.reset();
        }
    }

    /** Before the player's update, holds the slot the current handler picks. */
    public void update(ValueHolder event) {
        if (handler != null && event.value == EventPhase.PRE) {
            spoofer.setSlot(handler.getSlot());
            spoofer.applySlot();
        }
    }
}
