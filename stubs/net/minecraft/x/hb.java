// Stand-in for the game (not rebuilt here): using (attacking or interacting with) an entity, sent to the server.
package net.minecraft.x;

public class hb implements net.minecraft.ic.hb {
    private final e action;
    private final int entityId;

    public hb(e action, net.minecraft.xc.d entity) {
        this.action = action;
        this.entityId = entity.c_4();
    }

    public e a() {
        return action;
    }

    public net.minecraft.xc.d a(net.minecraft.a.db world) {
        return world.entity(entityId);
    }

    @Override
    public String toString() {
        return "use entity " + entityId + " " + action;
    }
}
