// Stand-in for the game (not rebuilt here): where the world is seen from: the camera position (o, p, q) and view
// angles (l yaw, m pitch) of the frame.
package net.minecraft.client;

public class RenderManager {
    public double o, p, q;
    public float l, m;
}
