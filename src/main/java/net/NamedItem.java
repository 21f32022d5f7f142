package net;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * A named part of the client that can be switched on and off (the base of the modules); its settings are its
 * children.
 */
public class NamedItem extends ConfigNode {
    protected final Client client = Client.INSTANCE;
    protected final net.minecraft.client.hb mc = net.minecraft.client.hb.P();
    private final ColorOption colorOption = new ColorOption(this);
    private Category category;
    private boolean enabled;
    private boolean visible;

    public NamedItem(String name, String description) {
        super(name, description);
        addSettings(new ConfigNode[]{colorOption});
    }

    /** Whether it is on, under its own key, then its settings (a setting under the same key is kept over it). */
    @Override
    public void save(JsonObject object) throws IOException {
        object.addProperty(getKey(), enabled);
        super.save(object);
    }

    /** Its settings, then it is switched as it was saved. */
    @Override
    public void load(JsonObject object) throws IOException {
        super.load(object);
        if (hasValue(object)) {
            setEnabled(object.get(getKey()).getAsBoolean());
        }
    }

    /** The name shown in the module list: its colour option's text, the item's name at first. */
    public String getDisplayName() {
        return colorOption.getValue();
    }

    /** The colour of the item in the module list. */
    public java.awt.Color getColor() {
        return colorOption.getColor();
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

    /** Switches the item on or off; when the state changes, runs onEnable or onDisable, then onTick. */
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
        onTick();
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    protected void onEnable() {
    }

    protected void onDisable() {
    }

    /** Runs each time the item is switched on or off. */
    public void onTick() {
    }
}
