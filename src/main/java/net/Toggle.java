package net;

public class Toggle {
    private boolean enabled = false;

    public boolean getEnabled() { return enabled; }

    public void setEnabled(boolean newValue) {
        enabled = newValue;
    }
}
