// Stand-in for the game (not rebuilt here): the square button that opens the language screen (drawn as a blank
// placeholder, as every button).
package net.minecraft.client.g;

public class g extends f {
    public g(int id, int x, int y) {
        super(id, x, y, 20, 20, "");
    }
}
