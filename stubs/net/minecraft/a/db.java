// Stand-in for the game (not rebuilt here): the world, keeping its entities by id and its players.
package net.minecraft.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class db {
    private final Map<Integer, net.minecraft.xc.d> entities = new HashMap<>();
    public final List<net.minecraft.fb.d> i_2 = new ArrayList<>();
    /** The loaded entities and tile entities. */
    public final List<net.minecraft.xc.d> c_2 = new ArrayList<>();
    public final List<net.minecraft.db.k> e_2 = new ArrayList<>();
    /** The blocks that are not air. */
    public final Map<net.minecraft.dc.s, net.minecraft.m.k> blocks = new HashMap<>();
    /** The world's name (a server's address, or a local save's name). */
    public String name = "world";

    public net.minecraft.xc.d entity(int id) {
        return entities.get(id);
    }

    /** Shows how far an entity has broken a block (0 to 9, or -1 for none). */
    public void c(int breakerId, net.minecraft.dc.s pos, int progress) {
    }

    public net.minecraft.m.k b(net.minecraft.dc.s pos) {
        return blocks.getOrDefault(pos, net.minecraft.gc.u.b.q());
    }

    public boolean a(net.minecraft.dc.s pos, net.minecraft.m.k state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /** Sets the block to air. */
    public boolean g(net.minecraft.dc.s pos) {
        return blocks.remove(pos) != null;
    }

    public void a(int id, net.minecraft.xc.d entity) {
        b_4(id);
        entities.put(id, entity);
        c_2.add(entity);
        if (entity instanceof net.minecraft.fb.d) {
            i_2.add((net.minecraft.fb.d) entity);
        }
    }

    public net.minecraft.xc.d b_4(int id) {
        net.minecraft.xc.d entity = entities.remove(id);
        i_2.remove(entity);
        c_2.remove(entity);
        return entity;
    }
}
