// Stand-in for the game (not rebuilt here): a player, with its abilities and its held-item slot.
package net.minecraft.fb;

public class d extends net.minecraft.xc.h {
    public final Abilities Hd = new Abilities();
    public Inventory jd = new Inventory();
    /** The player's inventory slots (36 to 44 are the hotbar), and the stack held on the cursor. */
    public final Container ld = new Container();
    public net.minecraft.e.oe cursor;
    private final java.util.Map<net.minecraft.tc.a, Effect> effects = new java.util.HashMap<>();
    public float M = 20.0F;

    /** On the player's own team. */
    public boolean team;

    public d(String name) {
        this.name = name;
    }

    public boolean fb_3() {
        return team;
    }

    /** The horizontal direction the player looks in. */
    public net.minecraft.bb.g Cb() {
        int quarter = Math.floorMod(Math.round(u_2 / 90.0F), 4);
        return new net.minecraft.bb.g[]{net.minecraft.bb.g.SOUTH, net.minecraft.bb.g.WEST, net.minecraft.bb.g.NORTH,
                net.minecraft.bb.g.EAST}[quarter];
    }

    /**
     * No effect is ever added in this stub, so this is always false.
     */
    public boolean a(net.minecraft.tc.a potion) {
        return potion != null && effects.containsKey(potion);
    }

    public Effect b(net.minecraft.tc.a potion) {
        return effects.get(potion);
    }

    /** An active potion effect; c() is its amplifier. */
    public static class Effect {
        private final int amplifier;

        public Effect(int amplifier) {
            this.amplifier = amplifier;
        }

        public int c() {
            return amplifier;
        }
    }

    public static class Container {
        private final Slot[] slots = new Slot[45];

        public Container() {
            for (int i = 0; i < slots.length; i++) {
                slots[i] = new Slot();
            }
        }

        public Slot a(int index) {
            return slots[index];
        }
    }

    public static class Slot {
        public net.minecraft.e.oe stack;

        public net.minecraft.e.oe a() {
            return stack;
        }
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
