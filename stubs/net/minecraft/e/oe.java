// Stand-in for the game (not rebuilt here): an item stack (an item, or a block as an item).
package net.minecraft.e;

public class oe {
    private final Item item;
    private final net.minecraft.re block;
    private int damage;
    /** Whether it is drawn (its own render test). */
    public boolean rendered = true;

    public oe(Item item) {
        this.item = item;
        this.block = null;
    }

    public oe(net.minecraft.re block) {
        this.item = null;
        this.block = block;
    }

    public oe(Item item, int damage) {
        this(item);
        this.damage = damage;
    }

    public Item a() {
        return item;
    }

    public boolean f() {
        return rendered;
    }

    /** The damage (for dye, its colour). */
    public int h() {
        return damage;
    }

    /** How fast it digs the block. */
    public float a(net.minecraft.m.k state) {
        return item == null ? 1.0F : item.speed;
    }

    /** Whether the block drops when dug with it. */
    public boolean b(net.minecraft.m.k state) {
        return item != null && item.harvests;
    }
}
