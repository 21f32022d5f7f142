// Stand-in for the game (not rebuilt here): a network packet.
package net.minecraft.ic;

public interface hb {
}
