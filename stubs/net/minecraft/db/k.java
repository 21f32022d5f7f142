// Stand-in for the game (not rebuilt here): a tile entity.
package net.minecraft.db;

public class k {
}
