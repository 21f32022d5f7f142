// Stand-in for the game (not rebuilt here): the texture manager: textures by location; a texture given to it is loaded.
package net.minecraft.client.c;

import java.util.HashMap;
import java.util.Map;

public class q {
    private final Map<net.minecraft.bb.uc, h> textures = new HashMap<>();
    private final net.minecraft.client.n.o resources;

    public q(net.minecraft.client.n.o resources) {
        this.resources = resources;
    }

    public boolean a(net.minecraft.bb.uc location, h texture) {
        if (texture instanceof a) {
            ((a) texture).a(resources);
        }
        textures.put(location, texture);
        return true;
    }

    /** The texture at the location, or null. */
    public h b(net.minecraft.bb.uc location) {
        return textures.get(location);
    }
}
