package net;

import org.lwjgl.util.vector.Matrix4f;

public interface Transformable {
	Matrix4f getMatrix();

	int rotate(final net.minecraft.bb.g facing, final int value);

	net.minecraft.bb.g rotate(final net.minecraft.bb.g facing);
}
