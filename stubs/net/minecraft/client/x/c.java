// Stand-in for the game (not rebuilt here): the rotations of a block model.
package net.minecraft.client.x;

public enum c {
    X0_Y0, X0_Y90, X0_Y180, X0_Y270
}
