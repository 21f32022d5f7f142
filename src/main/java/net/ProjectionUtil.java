/*
 * Static helpers that measure distances to a reference position and project world points onto the
 * screen. All the distance methods reduce to distanceFromPlayer, which measures from the
 * coordinates read through hb.P().sb(). worldToScreen builds a relative point and loads two
 * matrices from q.b and q.c into the shared static fields. It then runs the point through
 * projectPoint twice and scales the result by the two sizes of an oe built from the client
 * instance. Concurrent calls would overwrite each other's matrices in those shared fields.
 */
package net;

import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;

public final class ProjectionUtil {

	private ProjectionUtil() {
	}

	private static net.minecraft.client.s.ce modelViewMatrix = new net.minecraft.client.s.ce();
	private static net.minecraft.client.s.ce projectionMatrix = new net.minecraft.client.s.ce();

	public static double distanceFromEyes(net.minecraft.dc.s pos)
	{
		return distanceFromPlayer(pos.a_3(), pos.b_4(), pos.c_3());
	}

	public static double interpolatedDistance(net.minecraft.fb.d entity, double partialTicks)
	{
		// Each axis is interpolated between the two field sets by partialTicks before the distance
		// is taken.
		return distanceFromPlayer(lerp(entity.l_2, entity.o_2, partialTicks), lerp(entity.m_2, entity.p_2, partialTicks), lerp(entity.n_2, entity.q_2, partialTicks));
	}

	public static double distanceFromPlayer(double x, double y, double z)
	{
		double dx = net.minecraft.client.hb.P().sb().o - x;
		double dy = net.minecraft.client.hb.P().sb().p - y;
		double dz = net.minecraft.client.hb.P().sb().q - z;
		// The sum of squared differences is passed to m.a to produce the returned value.
		return net.minecraft.dc.m.a(dx * dx + dy * dy + dz * dz);
	}

	public static double lerp(double start, double end, double partialTicks)
	{
		// For example, partialTicks 0 gives start and 1 gives end, and 0.25 between 10 and 14
		// gives 11.
		return start + (end - start) * partialTicks;
	}

	public static Vector3f projectPoint(Vector3f point, net.minecraft.client.s.ce matrix)
	{
		int sharedInt = MillisTimer.sharedCount;

		Vector3f resultPoint = new Vector3f(0.0f, 0.0f, 0.0f);
		// Treats the point as the row vector (x, y, z, 1) times the matrix, so the translation
		// comes from m30 to m32.
		resultPoint.x = point.x * matrix.m00 + point.y * matrix.m10 + point.z * matrix.m20 + matrix.m30;
		resultPoint.y = point.x * matrix.m01 + point.y * matrix.m11 + point.z * matrix.m21 + matrix.m31;
		resultPoint.z = point.x * matrix.m02 + point.y * matrix.m12 + point.z * matrix.m22 + matrix.m32;

		// The w term from column 3 divides every component. For an identity matrix w is 1 and the
		// point is returned unchanged, while a w of 0 yields infinite or NaN components.
		float perspective = 1.0f / (point.x * matrix.m03 + point.y * matrix.m13 + point.z * matrix.m23 + matrix.m33);

		resultPoint.x *= perspective;
		resultPoint.y *= perspective;
		resultPoint.z *= perspective;

		if (net.minecraft.xc.d.Jb)
		{
			sharedInt++;
			MillisTimer.sharedCount = sharedInt;
		}

		return resultPoint;
	}

	public static Vector2f worldToScreen(net.minecraft.dc.q pos)
	{
		int sharedInt = MillisTimer.sharedCount;

		net.minecraft.client.hb minecraft = net.minecraft.client.hb.P();
		net.minecraft.xc.d entityView = minecraft.qb();
		net.minecraft.dc.q cameraPos = net.minecraft.client.s.q.a();

		net.minecraft.dc.q entityPos = net.minecraft.client.s.q.a(entityView, minecraft.zb());

		// The sum of the two positions minus pos forms the vector that is projected.
		float x = (float)((cameraPos.b + entityPos.b) - pos.b);
		float y = (float)((cameraPos.c + entityPos.c) - pos.c);
		float z = (float)((cameraPos.d + entityPos.d) - pos.d);

		Vector3f point = new Vector3f(x, y, z);

		modelViewMatrix.load(net.minecraft.client.s.q.b.asReadOnlyBuffer());
		projectionMatrix.load(net.minecraft.client.s.q.c.asReadOnlyBuffer());

		Vector3f projected = projectPoint(projectPoint(point, modelViewMatrix), projectionMatrix);

		net.minecraft.client.g.oe scaledRes = new net.minecraft.client.g.oe(minecraft);

		// Maps -1..1 onto 0..a() and flips y so that +1 lands at the top. For example, with a() of
		// 400, an x of 0 gives 200, and a y of 1 gives 0.
		projected.x = (float)(scaledRes.a() * (projected.x + 1.0) / 2.0);
		projected.y = (float)(scaledRes.b() * (1.0 - (projected.y + 1.0) / 2.0));

		Vector2f screenPoint = new Vector2f(projected.x, projected.y);

		if (sharedInt != 0)
		{
			boolean skipFlag = !net.minecraft.xc.d.Jb;
			net.minecraft.xc.d.Jb = skipFlag;
		}

		return screenPoint;
	}
}
