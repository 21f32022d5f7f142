// Stand-in for the game (not rebuilt here): a model's item overrides.
package net.minecraft.client.x;

import java.util.List;

public class eb {
    public final List overrides;

    public eb(List overrides) {
        this.overrides = overrides;
    }
}
