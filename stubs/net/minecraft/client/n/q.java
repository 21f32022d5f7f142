// Stand-in for the game (not rebuilt here): a resource pack: b(location) tells whether it has the resource, a(location) opens it.
package net.minecraft.client.n;

import java.io.IOException;
import java.io.InputStream;

public interface q {
    boolean b(net.minecraft.bb.uc location);

    InputStream a(net.minecraft.bb.uc location) throws IOException;
}
