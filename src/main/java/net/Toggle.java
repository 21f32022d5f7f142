/*
 * A mutable cancelled flag, false by default, that handlers can set and read.
 */
package net;

public class Toggle {
    private boolean cancelled = false;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean newValue) {
        cancelled = newValue;
    }
}
