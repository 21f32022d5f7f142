// Stand-in for the game (not rebuilt here): the crosshair's target: its kind and the entity hit.
package net.minecraft.dc;

public class RayTraceResult {
    public final d b;
    public final net.minecraft.xc.d e;

    public RayTraceResult(net.minecraft.xc.d entity) {
        this.b = d.ENTITY;
        this.e = entity;
    }
}
