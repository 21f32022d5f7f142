// Stand-in for the game (not rebuilt here): the resource manager: the default pack and the chosen packs (the last one
// first), and the listeners told on each reload.
package net.minecraft.client.n;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class o {
    public final List<q> packs = new ArrayList<>(List.of(new h()));
    private final List<p> listeners = new ArrayList<>();

    /** The pack that the resource comes from, or null. */
    public q pack(net.minecraft.bb.uc location) {
        for (int i = packs.size() - 1; i >= 0; i--) {
            if (packs.get(i).b(location)) {
                return packs.get(i);
            }
        }
        return null;
    }

    public InputStream open(net.minecraft.bb.uc location) throws IOException {
        q pack = pack(location);
        if (pack == null) {
            throw new FileNotFoundException(location.toString());
        }
        return pack.a(location);
    }

    public void a(p listener) {
        listeners.add(listener);
    }

    /** Reloads the resources: each listener is told. */
    public void reload() {
        for (p listener : listeners) {
            listener.a(this);
        }
    }
}
