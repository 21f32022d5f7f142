// Stand-in for the game (not rebuilt here): an entry of a list (ud): it draws itself in its row and takes the clicks
// on it.
package net.minecraft.client.g;

public interface xc {
    /** The entry's row was placed at x, y (without being drawn). */
    void a(int index, int x, int y);

    /** Draws the entry in its row. */
    void a(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected);

    /** A mouse button was pressed on the entry (relativeX, relativeY: the point in its row); whether it took it. */
    boolean a(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY);

    /** A mouse button was released on the entry. */
    void b(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY);
}
