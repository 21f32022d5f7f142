/*
 * Moves a cached position toward each requested target, so the result lags behind the target. The
 * first call returns the target itself. Calls within the same millisecond, or within 0.004 of the
 * target on every axis, return the cached value unchanged.
 */
package goober;

public class Vec3Smoother {

  private net.minecraft.dc.q cachedVec = null;

  private long lastTime = System.currentTimeMillis();

  public net.minecraft.dc.q getSmoothedPosition(double targetX, double targetY, double targetZ) {
    if (cachedVec == null) {
      cachedVec = new net.minecraft.dc.q(targetX, targetY, targetZ);
      return cachedVec;
    }

    long time = System.currentTimeMillis();
    long dt = time - lastTime;

    if (dt == 0L) {
      return cachedVec;
    }

    lastTime = time;

    if (Math.abs(targetX - cachedVec.b) < 4e-3 && Math.abs(targetY - cachedVec.c) < 4e-3
        && Math.abs(targetZ - cachedVec.d) < 4e-3) {
      return cachedVec;
    }

    // The step fraction is the elapsed seconds, capped at 1; 250 ms moving from x = 0 toward x = 8
    // gives x = 2.
    double t = Util.clamp(dt * 0.001, 0.0, 1.0);

    double dx = targetX - cachedVec.b;
    double dy = targetY - cachedVec.c;
    double dz = targetZ - cachedVec.d;

    double newX = cachedVec.b + dx * t;
    double newY = cachedVec.c + dy * t;
    double newZ = cachedVec.d + dz * t;

    cachedVec = new net.minecraft.dc.q(newX, newY, newZ);
    return cachedVec;
  }
}
