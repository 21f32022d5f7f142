// Stand-in for the game (not rebuilt here): the crosshair's target: its kind, and the entity, or the block and its
// face, hit.
package net.minecraft.dc;

public class RayTraceResult {
    public final d b;
    public final net.minecraft.xc.d e;
    public final s blockPos;
    public final net.minecraft.bb.g sideHit;

    public RayTraceResult(net.minecraft.xc.d entity) {
        this.b = d.ENTITY;
        this.e = entity;
        this.blockPos = null;
        this.sideHit = null;
    }

    public RayTraceResult(s blockPos, net.minecraft.bb.g sideHit) {
        this.b = d.BLOCK;
        this.e = null;
        this.blockPos = blockPos;
        this.sideHit = sideHit;
    }
}
