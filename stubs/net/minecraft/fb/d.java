// Stand-in for the game (not rebuilt here): a player, with its abilities and its held-item slot.
package net.minecraft.fb;

public class d extends net.minecraft.xc.h {
    public final Abilities Hd = new Abilities();
    public Inventory jd = new Inventory();
    public float M = 20.0F;

    public d(String name) {
        this.name = name;
    }

    public static class Abilities {
        /** Flying. */
        public boolean b;
    }

    public static class Inventory {
        /** The held hotbar slot. */
        public int e;
    }
}
