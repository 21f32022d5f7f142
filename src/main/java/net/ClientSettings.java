package net;

import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.File;
import java.util.Collections;

/** The client's own settings, kept in a file in its folder. */
public class ClientSettings extends ConfigNode {
    /**
     * The accent defaults to 0x3FA9F5.
     */
    public final ColorSetting accentColor = new ColorSetting("accent", new Color(0x3FA9F5), "");
    public final BooleanSetting lineSmooth = new BooleanSetting("line smoothing", "");
    public final BooleanSetting depthClamp = new BooleanSetting("depth clamp", "");
    public final SliderSetting lineWidth = new SliderSetting("line width", "", 0.5F, 1.5F, 5.0F, 0.5F, "");
    public final TeamSetting teams = new TeamSetting("teams", "");
    /** An update the remote settings tell of: the title screen shows it as a button. */
    public final StringSetting update = new StringSetting("update", "", "");
    private final NodeStore store;
    private net.minecraft.bb.xc user;

    public ClientSettings(Client client, File file, RadioGroup lookManager) {
        super("settings", "");
        // The store holds only this node, so save and load cover exactly these settings and their
        // children.
        store = new NodeStore(client, file, Collections.singletonList(this));
        // The rotations group is one of these settings, so it is saved in this file.
        addSettings(new ConfigNode[]{accentColor, lineSmooth, depthClamp, lineWidth, teams, lookManager, update});
    }

    public void save() {
        store.save();
    }

    public void load() {
        store.load();
    }

    /** Whether there is an update to show. */
    public boolean hasUpdate() {
        // An empty value means there is no update to show.
        return update.isNotEmpty();
    }

    /** The update's label. */
    public String getUpdateLabel() {
        return update.getValue();
    }

    /** The session of the account logged in from the account screen. */
    public void setUser(net.minecraft.bb.xc user) {
        this.user = user;
    }

    /** Takes the settings from a JSON text (the remote settings); a text that holds none leaves them as they were. */
    public void load(String text) {
        try {
            // The JsonObject overload is inherited from ConfigNode.
            load(JsonParser.parseString(text).getAsJsonObject());
        } catch (Exception e) {
            Client.LOGGER.warn("No settings in the remote text: " + e);
        }
    }
}
