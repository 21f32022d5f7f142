// Stand-in for the game (not rebuilt here): the options screen. It keeps the screen it was opened from and the
// settings; it draws nothing of its own.
package net.minecraft.client.g;

public class pb extends w {
    public final w parent;
    public final net.minecraft.client.u.b settings;

    public pb(w parent, net.minecraft.client.u.b settings) {
        this.parent = parent;
        this.settings = settings;
    }
}
