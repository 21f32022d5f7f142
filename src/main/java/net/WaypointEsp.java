package net;

/**
 * The waypoint module: it gives the commands that add, remove and count the waypoints of the world in
 * client.waypointManager, and the one that shows their usage. Their aliases and usages are hidden strings, here empty.
 */
public class WaypointEsp extends Module {
    public WaypointEsp() {
        super("", "");
        setCategory(Category.VISUAL);
        client.commandManager.register(new UsageCommand(this, new String[]{""}, ""));
        client.commandManager.register(new AddWaypointCommand(this, new String[]{""}, ""));
        client.commandManager.register(new WaypointCommand(this, new String[]{""}, ""));
        client.commandManager.register(new WaypointCountCommand(this, new String[]{""}, ""));
    }

    static net.minecraft.client.hb getMinecraft(WaypointEsp owner) {
        return owner.mc;
    }
}
