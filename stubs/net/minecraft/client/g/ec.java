// Stand-in for the game (not rebuilt here): the singleplayer screen (the list of worlds). It keeps the screen it was
// opened from; it draws nothing of its own.
package net.minecraft.client.g;

public class ec extends w {
    public final w parent;

    public ec(w parent) {
        this.parent = parent;
    }
}
