package net;

/**
 * A named part of the client that can be switched on and off (the base of the modules); its settings are its
 * children.
 */
public class NamedItem extends ConfigNode {
    protected final Client client = Client.INSTANCE;
    protected final net.minecraft.client.hb mc = net.minecraft.client.hb.P();
    private Category category;
    private boolean enabled;
    private boolean visible;

    public NamedItem(String name, String description) {
        super(name, description);
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Switches the item on or off, running onEnable or onDisable when the state changes. */
    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    protected void onEnable() {
    }

    protected void onDisable() {
    }

    /** Called on every game tick. */
    public void onTick() {
    }
}
