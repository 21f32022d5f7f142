// Stand-in for the game (not rebuilt here): the world, keeping its name, its entities by id, its players and tile
// entities, the blocks set in it (air elsewhere) with their chunks, light and biome, its time, weather and the
// columns marked for redrawing.
package net.minecraft.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class db implements u {
    private final Map<Integer, net.minecraft.xc.d> entities = new HashMap<>();
    public final List<net.minecraft.fb.d> i_2 = new ArrayList<>();
    /** The loaded entities and tile entities. */
    public final List<net.minecraft.xc.d> c_2 = new ArrayList<>();
    public final List<net.minecraft.db.k> e_2 = new ArrayList<>();
    /** The blocks that are not air. */
    public final Map<net.minecraft.dc.s, net.minecraft.m.k> blocks = new HashMap<>();
    /** The world's name (a server's address, or a local save's name). */
    public String name = "world";
    public final Map<net.minecraft.dc.s, Integer> light = new HashMap<>();
    public net.minecraft.kc.g biome = new net.minecraft.kc.g(0x91BD59, 0x77AB2F);
    private final net.minecraft.i.m chunks = new net.minecraft.i.m();
    public final WorldProvider v = new WorldProvider();
    public net.minecraft.gb.m A = new net.minecraft.gb.m();
    private long time;
    public float rainStrength, thunderStrength;
    /** The columns marked for redrawing: x, z, lowest and highest y. */
    public final List<int[]> dirty = new ArrayList<>();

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

    public net.minecraft.xc.d entity(int id) {
        return entities.get(id);
    }

    /** Shows how far an entity has broken a block (0 to 9, or -1 for none). */
    public void c(int breakerId, net.minecraft.dc.s pos, int progress) {
    }

    public void setBlock(net.minecraft.dc.s pos, net.minecraft.m.k state) {
        blocks.put(pos.h(), state);
        chunks.chunks.putIfAbsent(((long) (pos.a_3() >> 4) << 32) | ((pos.c_3() >> 4) & 0xFFFFFFFFL),
                new net.minecraft.i.f());
    }

    public boolean a(net.minecraft.dc.s pos, net.minecraft.m.k state, int flags) {
        setBlock(pos, state);
        return true;
    }

    /** Sets the block to air. */
    public boolean g(net.minecraft.dc.s pos) {
        return blocks.remove(pos) != null;
    }

    public boolean isEmpty() {
        return blocks.isEmpty();
    }

    public net.minecraft.m.k b(net.minecraft.dc.s pos) {
        return blocks.getOrDefault(pos, net.minecraft.gc.u.b.q());
    }

    public int a(net.minecraft.dc.s pos, int lightValue) {
        return Math.max(light.getOrDefault(pos, 0), lightValue << 4);
    }

    public net.minecraft.kc.g d(net.minecraft.dc.s pos) {
        return biome;
    }

    public int a(net.minecraft.dc.s pos, net.minecraft.bb.g facing) {
        return 0;
    }

    public net.minecraft.db.k a(net.minecraft.dc.s pos) {
        return null;
    }

    public ub a() {
        return ub.DEFAULT;
    }

    public boolean c(net.minecraft.dc.s pos) {
        return b(pos).c_3() == net.minecraft.gc.u.b;
    }

    public net.minecraft.i.m z() {
        return chunks;
    }

    /** The position above the highest block of the column. */
    public net.minecraft.dc.s o(net.minecraft.dc.s pos) {
        int top = 0;
        for (net.minecraft.dc.s block : blocks.keySet()) {
            if (block.a_3() == pos.a_3() && block.c_3() == pos.c_3()) {
                top = Math.max(top, block.b_4() + 1);
            }
        }
        return new net.minecraft.dc.s(pos.a_3(), top, pos.c_3());
    }

    /** Marks the column's blocks from y1 to y2 for redrawing. */
    public void a(int x, int z, int y1, int y2) {
        dirty.add(new int[]{x, z, y1, y2});
    }

    public long x() {
        return time;
    }

    public void b(long time) {
        this.time = time;
    }

    public void k(float strength) {
        rainStrength = strength;
    }

    public void i(float strength) {
        thunderStrength = strength;
    }
}
