// Stand-in for the game (not rebuilt here): a kind of item (hc hoe, mb dye, vc and dc seeds).
package net.minecraft.e;

public class dc extends Item {
}
