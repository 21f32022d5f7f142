// Stand-in for the game (not rebuilt here): an explosion, received from the server.
package net.minecraft.lb;

public class pb implements net.minecraft.ic.hb {
}
