/*
 * Tests axis-aligned boxes against culling planes rebuilt from the projection and model-view
 * matrices held in Options. getInstance runs calculateFrustum on the one shared instance and
 * returns it, so box tests through a use planes from the latest call. calculateFrustum extracts
 * six planes into a_2 and measures each normal against Options.eyeVector. It stores in planes only
 * those facing along that vector, plus clipEdge planes where a stored plane meets one facing away.
 * The box test reads only planes[0..planeCount).
 */
package goober;

public class Frustum extends net.minecraft.client.q.a {
  
  private static Frustum instance = new Frustum();
  
  float[] sideBuffer = new float[6];
  /**
   * Rows 0..planeCount-1 hold the planes the box test uses, as normal x, y, z and offset w; rows
   * past planeCount keep stale values.
   */
  float[][] planes = new float[10][4];
  int planeCount;
  float[] matrixBuffer = new float[16];
  float[] crossTemp = new float[4];

  @Override
  public boolean a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    // A box is rejected as soon as one plane has all eight corners at distance zero or below, so a
    // corner exactly on the plane counts as outside. Example: plane (1, 0, 0, -5) with x from 0 to
    // 5 gives -5 and 0, and the box is rejected.
    for (int i = 0; i < planeCount; i++) {
      float[] plane = planes[i];
      if (
          planeDistance(plane, minX, minY, minZ) <= 0.0 &&
          planeDistance(plane, maxX, minY, minZ) <= 0.0 &&
          planeDistance(plane, minX, maxY, minZ) <= 0.0 &&
          planeDistance(plane, maxX, maxY, minZ) <= 0.0 &&
          planeDistance(plane, minX, minY, maxZ) <= 0.0 &&
          planeDistance(plane, maxX, minY, maxZ) <= 0.0 &&
          planeDistance(plane, minX, maxY, maxZ) <= 0.0 &&
          planeDistance(plane, maxX, maxY, maxZ) <= 0.0)
        return false;
    }
    
    return true;
  }
  
  private double planeDistance(float[] plane, double x, double y, double z) {
    // Signed distance of the point from the plane, in world units when the normal has unit length,
    // as setPlane leaves it.
    return plane[0] * x + plane[1] * y + plane[2] * z + plane[3];
  }
  
  private double dot(float[] a, float[] b) {
    // Reads only the x, y and z parts, widened to double before multiplying; the w offset is
    // ignored.
    return (double) a[0] * b[0] + (double) a[1] * b[1] + (double) a[2] * b[2];
  }
  
  public static net.minecraft.client.q.a getInstance() {
    // Planes are rebuilt on every call, and every caller shares this one object.
    instance.calculateFrustum();
    return instance;
  }
  
  private void normalizePlane(float[] plane) {
    float length = net.minecraft.dc.m.c(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
    plane[0] /= length;
    plane[1] /= length;
    plane[2] /= length;
    plane[3] /= length;
  }
  
  private void normalizeSafe(float[] plane) {
    float length = net.minecraft.dc.m.c(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
    // A zero normal is divided by 1 and left as is instead of becoming NaN; w is untouched because
    // clipEdge sets it afterwards.
    if (length == 0f) length = 1f;
    
    plane[0] /= length;
    plane[1] /= length;
    plane[2] /= length;
  }
  
  private void setPlane(float[] plane, float nx, float ny, float nz, float nd) {
    // Dividing all four values by the normal's length keeps the same plane while making
    // planeDistance a true distance.
    float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
    plane[0] = nx / len;
    plane[1] = ny / len;
    plane[2] = nz / len;
    plane[3] = nd / len;
  }
  
  private void copyPlane(float[] dest, float[] src) {
    dest[0] = src[0];
    dest[1] = src[1];
    dest[2] = src[2];
    dest[3] = src[3];
  }
  
  /**
   * out must not be a or b, because later components read values that earlier assignments would
   * overwrite.
   */
  private void cross(float[] out, float[] a, float[] b) {
    out[0] = a[1] * b[2] - a[2] * b[1];
    out[1] = a[2] * b[0] - a[0] * b[2];
    out[2] = a[0] * b[1] - a[1] * b[0];
  }
  
  private void addPlane(float[] plane) {
    copyPlane(planes[planeCount++], plane);
  }
  
  private float length(float x, float y, float z) {
    return (float) Math.sqrt(x * x + y * y + z * z);
  }
  
  private float distance(float x, float y, float z, float x2, float y2, float z2) {
    return length(x - x2, y - y2, z - z2);
  }
  
  // Builds a plane through the edge shared by p0 and p1, extended along the given direction.
  private void clipEdge(float[] out, float[] p0, float[] p1, float[] eye) {
    // p0 × p1 runs along the line where the two planes meet, and crossing it with eye gives a
    // normal perpendicular to both that line and the eye vector.
    cross(crossTemp, p0, p1);
    cross(out, crossTemp, eye);
    normalizeSafe(out);
    
    // t0 divides the distance from the new normal to its projection on p1 by the distance from p0
    // to its projection on p1; t1 swaps p0 and p1, and the two weight the offsets summed into
    // out[3].
    float d01 = (float) dot(p0, p1);
    float d1 = (float) dot(out, p1);
    float t0 = distance(out[0], out[1], out[2], d1 * p1[0], d1 * p1[1], d1 * p1[2]) /
               distance(p0[0], p0[1], p0[2], d01 * p1[0], d01 * p1[1], d01 * p1[2]);
    
    float d0 = (float) dot(out, p0);
    float t1 = distance(out[0], out[1], out[2], d0 * p0[0], d0 * p0[1], d0 * p0[2]) /
               distance(p1[0], p1[1], p1[2], d01 * p0[0], d01 * p0[1], d01 * p0[2]);
    
    out[3] = p0[3] * t0 + p1[3] * t1;
  }
  
  public void calculateFrustum() {
    float[] projection = b;
    float[] modelview = this.c;
    float[] clip = this.d_2;
    
    // The matrices are copied into the inherited arrays b and c, and MatrixMath.multiplyMatrices
    // writes their combination into d_2.
    System.arraycopy(Options.projectionMatrix, 0, projection, 0, 16);
    System.arraycopy(Options.modelViewMatrix, 0, modelview, 0, 16);
    MatrixMath.multiplyMatrices(clip, modelview, projection);
    
    // Each plane is the w entries of the combined matrix (indices 3, 7, 11, 15) plus or minus its
    // x, y or z entries: planes 0 and 1 use x, 2 and 3 use y, 4 and 5 use z.
    setPlane(a_2[0], clip[3] - clip[0], clip[7] - clip[4], clip[11] - clip[8], clip[15] - clip[12]);
    setPlane(a_2[1], clip[3] + clip[0], clip[7] + clip[4], clip[11] + clip[8], clip[15] + clip[12]);
    setPlane(a_2[2], clip[3] + clip[1], clip[7] + clip[5], clip[11] + clip[9], clip[15] + clip[13]);
    setPlane(a_2[3], clip[3] - clip[1], clip[7] - clip[5], clip[11] - clip[9], clip[15] - clip[13]);
    setPlane(a_2[4], clip[3] - clip[2], clip[7] - clip[6], clip[11] - clip[10], clip[15] - clip[14]);
    setPlane(a_2[5], clip[3] + clip[2], clip[7] + clip[6], clip[11] + clip[10], clip[15] + clip[14]);
    
    float[] eye = Options.eyeVector;
    // The sign of each normal against the eye vector decides which planes are kept below.
    float dist0 = (float) dot(a_2[0], eye);
    float dist1 = (float) dot(a_2[1], eye);
    float dist2 = (float) dot(a_2[2], eye);
    float dist3 = (float) dot(a_2[3], eye);
    float dist4 = (float) dot(a_2[4], eye);
    float dist5 = (float) dot(a_2[5], eye);
    
    planeCount = 0;
    
    // A plane is stored when its dot with eye is zero or positive. Only when that dot is strictly
    // positive does it also get a clipEdge plane toward each negative neighbour, never toward its
    // own opposite. Example: dist0 = 0.5 and dist2 = -0.3, with dist3 to dist5 non-negative,
    // stores a_2[0] and one clipEdge plane, so planeCount goes from 0 to 2.
    if (dist0 >= 0) {
      copyPlane(planes[planeCount++], a_2[0]);
      if (dist0 > 0) {
        if (dist2 < 0) clipEdge(planes[planeCount++], a_2[0], a_2[2], eye);
        if (dist3 < 0) clipEdge(planes[planeCount++], a_2[0], a_2[3], eye);
        if (dist4 < 0) clipEdge(planes[planeCount++], a_2[0], a_2[4], eye);
        if (dist5 < 0) clipEdge(planes[planeCount++], a_2[0], a_2[5], eye);
      }
    }
    
    if (dist1 >= 0) {
      copyPlane(planes[planeCount++], a_2[1]);
      if (dist1 > 0) {
        if (dist2 < 0) clipEdge(planes[planeCount++], a_2[1], a_2[2], eye);
        if (dist3 < 0) clipEdge(planes[planeCount++], a_2[1], a_2[3], eye);
        if (dist4 < 0) clipEdge(planes[planeCount++], a_2[1], a_2[4], eye);
        if (dist5 < 0) clipEdge(planes[planeCount++], a_2[1], a_2[5], eye);
      }
    }
    
    if (dist2 >= 0) {
      copyPlane(planes[planeCount++], a_2[2]);
      if (dist2 > 0) {
        if (dist0 < 0) clipEdge(planes[planeCount++], a_2[2], a_2[0], eye);
        if (dist1 < 0) clipEdge(planes[planeCount++], a_2[2], a_2[1], eye);
        if (dist4 < 0) clipEdge(planes[planeCount++], a_2[2], a_2[4], eye);
        if (dist5 < 0) clipEdge(planes[planeCount++], a_2[2], a_2[5], eye);
      }
    }
    
    if (dist3 >= 0) {
      copyPlane(planes[planeCount++], a_2[3]);
      if (dist3 > 0) {
        if (dist0 < 0) clipEdge(planes[planeCount++], a_2[3], a_2[0], eye);
        if (dist1 < 0) clipEdge(planes[planeCount++], a_2[3], a_2[1], eye);
        if (dist4 < 0) clipEdge(planes[planeCount++], a_2[3], a_2[4], eye);
        if (dist5 < 0) clipEdge(planes[planeCount++], a_2[3], a_2[5], eye);
      }
    }
    
    if (dist4 >= 0) {
      copyPlane(planes[planeCount++], a_2[4]);
      if (dist4 > 0) {
        if (dist0 < 0) clipEdge(planes[planeCount++], a_2[4], a_2[0], eye);
        if (dist1 < 0) clipEdge(planes[planeCount++], a_2[4], a_2[1], eye);
        if (dist2 < 0) clipEdge(planes[planeCount++], a_2[4], a_2[2], eye);
        if (dist3 < 0) clipEdge(planes[planeCount++], a_2[4], a_2[3], eye);
      }
    }
    
    if (dist5 >= 0) {
      copyPlane(planes[planeCount++], a_2[5]);
      if (dist5 > 0) {
        if (dist0 < 0) clipEdge(planes[planeCount++], a_2[5], a_2[0], eye);
        if (dist1 < 0) clipEdge(planes[planeCount++], a_2[5], a_2[1], eye);
        if (dist2 < 0) clipEdge(planes[planeCount++], a_2[5], a_2[2], eye);
        if (dist3 < 0) clipEdge(planes[planeCount++], a_2[5], a_2[3], eye);
      }
    }
  }
}
