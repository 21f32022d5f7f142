// Stand-in for the game (not rebuilt here): the view frustum: six planes from the matrices; a box is seen unless it is behind a plane.
package net.minecraft.client.q;

public class a {
    public float[][] a_2 = new float[6][4];
    public float[] b = new float[16];
    public float[] c = new float[16];
    public float[] d_2 = new float[16];

    public boolean a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        for (float[] p : a_2) {
            double x = p[0] > 0 ? maxX : minX, y = p[1] > 0 ? maxY : minY, z = p[2] > 0 ? maxZ : minZ;
            if (p[0] * x + p[1] * y + p[2] * z + p[3] <= 0) {
                return false;
            }
        }
        return true;
    }
}
