// Stand-in for the game (not rebuilt here): a listener told when the resources are reloaded.
package net.minecraft.client.n;

public interface p {
    void a(o resources);
}
