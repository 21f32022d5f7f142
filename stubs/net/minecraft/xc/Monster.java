// Stand-in for the game (not rebuilt here): a hostile creature.
package net.minecraft.xc;

public class Monster extends h {
}
