// Stand-in for the game (not rebuilt here): the world, keeping its entities by id and its players.
package net.minecraft.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class db {
    private final Map<Integer, net.minecraft.xc.d> entities = new HashMap<>();
    public final List<net.minecraft.fb.d> i_2 = new ArrayList<>();

    public void a(int id, net.minecraft.xc.d entity) {
        b_4(id);
        entities.put(id, entity);
        if (entity instanceof net.minecraft.fb.d) {
            i_2.add((net.minecraft.fb.d) entity);
        }
    }

    public net.minecraft.xc.d b_4(int id) {
        net.minecraft.xc.d entity = entities.remove(id);
        i_2.remove(entity);
        return entity;
    }
}
