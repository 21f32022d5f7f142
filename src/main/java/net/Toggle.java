package net;

public class Toggle {
    private boolean enabled = false;

    public boolean isCancelled() { return enabled; }

    public void setCancelled(boolean newValue) {
        enabled = newValue;
    }
}
