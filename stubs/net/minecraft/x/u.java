// Stand-in for the game (not rebuilt here): the player's position and rotation sent to the server.
package net.minecraft.x;

public class u implements net.minecraft.ic.hb {
    public final double x, y, z;
    public final float yaw, pitch;
    public final boolean flag;

    public u(double x, double y, double z, float yaw, float pitch, boolean flag) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return String.format("position %.2f %.2f %.2f rotation %.1f %.1f", x, y, z, yaw, pitch);
    }
}
