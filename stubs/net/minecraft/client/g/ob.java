// Stand-in for the game (not rebuilt here): the multiplayer screen (the list of servers). It keeps the screen it was
// opened from; it draws nothing of its own.
package net.minecraft.client.g;

public class ob extends w {
    public final w parent;

    public ob(w parent) {
        this.parent = parent;
    }
}
