// Stand-in for the game (not rebuilt here): a baked model: its quads for a face (null: those facing no side).
package net.minecraft.client.x;

import java.util.List;

public interface v {
    List<d> a(net.minecraft.m.k state, net.minecraft.bb.g face, long random);
}
