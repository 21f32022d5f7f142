package net;

/** A plugin with a complete description: switched on and off from the plugin screen, the plugins keeping the switch. */
public class Plugin extends ToggleModule {
    private final PluginManager plugins;

    public Plugin(Client client, ProfileConfig description, PluginManager plugins) {
        super(client, description);
        this.plugins = plugins;
    }

    @Override
    public void createDefault() {
    }

    /** Switches the plugin on as it was kept (without keeping it again). */
    void switchOn() {
        super.enable();
    }

    @Override
    public void enable() {
        super.enable();
        plugins.save();
    }

    @Override
    public void disable() {
        super.disable();
        plugins.save();
    }
}
