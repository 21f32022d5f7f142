package net;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The plugins: each file in the plugin folder describes one (read by ProfileConfig), and a complete description gets
 * its plugin. The names of the plugins switched on are kept in a file of the client's folder.
 */
public class PluginManager extends JsonFileStore {
    private final File folder;
    private final List descriptions = new ArrayList();
    private final Map<ProfileConfig, Plugin> plugins = new LinkedHashMap<>();

    public PluginManager(Client client, File folder, File file) {
        super(client, file);
        this.folder = folder;
        folder.mkdirs();
        File[] files = folder.listFiles(File::isFile);
        Arrays.sort(files);
        for (File descriptionFile : files) {
            try {
                ProfileConfig description = new ProfileConfig(new FileReader(descriptionFile), folder);
                descriptions.add(description);
                if (description.isFullyConfigured()) {
                    plugins.put(description, new Plugin(client, description, this));
                }
            } catch (IOException e) {
                Client.LOGGER.error("Plugin " + descriptionFile + ": " + e);
            }
        }
    }

    public List getPlugins() {
        return descriptions;
    }

    /** The plugin of the description; null when the description is not complete. */
    public Plugin getPlugin(ProfileConfig description) {
        return plugins.get(description);
    }

    public File getPluginFolder() {
        return folder;
    }

    @Override
    public void createDefault() {
    }

    @Override
    protected void writeEntries(List entries) {
        for (Plugin plugin : plugins.values()) {
            if (plugin.isEnabled()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("name", plugin.getSetting().getKey());
                entries.add(entry);
            }
        }
    }

    @Override
    protected void readEntry(JsonObject entry) {
        for (Plugin plugin : plugins.values()) {
            if (plugin.getSetting().getKey().equals(entry.get("name").getAsString())) {
                plugin.switchOn();
            }
        }
    }
}
