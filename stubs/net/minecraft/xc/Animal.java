// Stand-in for the game (not rebuilt here): an animal.
package net.minecraft.xc;

public class Animal extends h {
}
