// Stand-in for the game (not rebuilt here): a simple baked model: the quads facing no side and those of each face, and what else it was made with.
package net.minecraft.client.x;

import java.util.List;
import java.util.Map;

public class ub implements v {
    private final List<d> general;
    private final Map<net.minecraft.bb.g, List<d>> faces;
    public final boolean ambientOcclusion, gui3d;
    public final net.minecraft.client.c.o particle;
    public final w transforms;
    public final eb overrides;

    public ub(List<d> general, Map<net.minecraft.bb.g, List<d>> faces, boolean ambientOcclusion, boolean gui3d,
            net.minecraft.client.c.o particle, w transforms, eb overrides) {
        this.general = general;
        this.faces = faces;
        this.ambientOcclusion = ambientOcclusion;
        this.gui3d = gui3d;
        this.particle = particle;
        this.transforms = transforms;
        this.overrides = overrides;
    }

    public List<d> a(net.minecraft.m.k state, net.minecraft.bb.g face, long random) {
        return face == null ? general : faces.computeIfAbsent(face, key -> new java.util.ArrayList<>());
    }
}
