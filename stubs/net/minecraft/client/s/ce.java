// Stand-in for the game (not rebuilt here): a 4x4 matrix.
package net.minecraft.client.s;

public class ce extends org.lwjgl.util.vector.Matrix4f {
}
