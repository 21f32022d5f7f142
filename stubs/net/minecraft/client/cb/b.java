// Stand-in for the game (not rebuilt here): another player in the world.
package net.minecraft.client.cb;

public class b extends a {
    public b(net.minecraft.a.db world, com.mojang.authlib.GameProfile profile) {
        super(profile.getName());
    }

    /** Sets the head rotation. */
    public void b(float headYaw) {
        rc = headYaw;
    }
}
