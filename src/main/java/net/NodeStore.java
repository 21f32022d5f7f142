/*
 * Saves each node into its own JSON object in list order. On load, it hands the objects read back
 * to the nodes by position, so the file order must match the node list.
 */
package net;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** A JSON file keeping a list of settings nodes, one object per node, read back in list order. */
public class NodeStore extends JsonFileStore {
    private final List nodes;
    private int loaded;

    public NodeStore(Client client, File file, List nodes) {
        super(client, file);
        this.nodes = nodes;
    }

    @Override
    public void load() {
        // Resets the position so a reload starts again at the first node.
        loaded = 0;
        super.load();
    }

    @Override
    public void createDefault() {
    }

    @Override
    protected void writeEntries(List list) throws IOException {
        for (Object node : nodes) {
            JsonObject object = new JsonObject();
            ((ConfigNode) node).save(object);
            list.add(object);
        }
    }

    @Override
    protected void readEntry(JsonObject object) throws IOException {
        // Objects beyond the node count are ignored; with fewer objects, the last nodes keep their
        // values.
        if (loaded < nodes.size()) {
            ((ConfigNode) nodes.get(loaded++)).load(object);
        }
    }
}
