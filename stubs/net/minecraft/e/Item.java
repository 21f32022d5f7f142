// Stand-in for the game (not rebuilt here): an item type.
package net.minecraft.e;

public class Item {
}
