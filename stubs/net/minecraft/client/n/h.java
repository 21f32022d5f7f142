// Stand-in for the game (not rebuilt here): the default resource pack: the game's own resources, read from the class path (assets/namespace/path).
package net.minecraft.client.n;

import java.io.IOException;
import java.io.InputStream;

public class h implements q {
    private static String path(net.minecraft.bb.uc location) {
        return "/assets/" + location.b() + "/" + location.a();
    }

    public boolean b(net.minecraft.bb.uc location) {
        return h.class.getResource(path(location)) != null;
    }

    public InputStream a(net.minecraft.bb.uc location) throws IOException {
        // A missing resource gives null in this stub, unlike the game's default pack, which throws
        // FileNotFoundException.
        return h.class.getResourceAsStream(path(location));
    }
}
