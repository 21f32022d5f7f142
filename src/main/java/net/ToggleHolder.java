package net;

/** One choice of a ChoiceSetting: its icon, the values it allows, and whether it is picked. */
public class ToggleHolder {
    public final net.minecraft.e.oe icon;
    private final Object[] args;
    private boolean enabled;

    public ToggleHolder(net.minecraft.e.oe icon, Object[] args) {
        this.icon = icon;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
