// Stand-in for the game (not rebuilt here): the lever orientations.
package net.minecraft;

public enum md {
    DOWN_X, EAST, WEST, SOUTH, NORTH, UP_Z, UP_X, DOWN_Z
}
