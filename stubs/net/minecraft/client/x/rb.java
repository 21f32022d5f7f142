// Stand-in for the game (not rebuilt here): the model manager: models by location and by block state, the missing model for any other.
package net.minecraft.client.x;

import java.util.HashMap;
import java.util.Map;

public class rb {
    public final Map<cc, v> models = new HashMap<>();
    public final Map<net.minecraft.m.k, v> stateModels = new HashMap<>();
    private final v missing = new ub(new java.util.ArrayList<>(), new HashMap<>(), false, false, null, w.a_2,
            new eb(new java.util.ArrayList<>()));

    public v a(cc location) {
        return models.getOrDefault(location, missing);
    }

    public v a() {
        return missing;
    }

    public v b(net.minecraft.m.k state) {
        return stateModels.getOrDefault(state, missing);
    }
}
