// Stand-in for the game (not rebuilt here): an item stack (an item, or a block as an item).
package net.minecraft.e;

public class oe {
    private final Item item;
    private final net.minecraft.re block;

    public oe(Item item) {
        this.item = item;
        this.block = null;
    }

    public oe(net.minecraft.re block) {
        this.item = null;
        this.block = block;
    }

    public Item a() {
        return item;
    }
}
