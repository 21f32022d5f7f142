/*
 * Builds a new baked model whose general and per-face quad lists are fresh ArrayLists filled from
 * the source model, queried with a null first argument and 0L, so editing the lists leaves the
 * source's lists unchanged.
 */
package goober;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Copies baked models so that their quads can be changed. */
public class ModelDumper {
    public static net.minecraft.client.x.v copyModel(net.minecraft.client.x.v model) {
        Map<net.minecraft.bb.g, List<net.minecraft.client.x.d>> faces = new HashMap<>();
        for (net.minecraft.bb.g face : net.minecraft.bb.g.VALUES) {
            faces.put(face, new ArrayList<>(model.a(null, face, 0L)));
        }
        return new net.minecraft.client.x.ub(new ArrayList<>(model.a(null, null, 0L)), faces, true, true, null,
                net.minecraft.client.x.w.a_2, new net.minecraft.client.x.eb(new ArrayList<>()));
    }
}
