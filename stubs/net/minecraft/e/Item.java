// Stand-in for the game (not rebuilt here): an item type.
package net.minecraft.e;

public class Item {
    /** How fast it digs, and whether blocks dug with it drop. */
    public float speed = 1.0F;
    public boolean harvests;
}
