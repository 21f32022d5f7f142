// Stand-in for the game (not rebuilt here): the item renderer; the stand-in draws no items.
package net.minecraft.client.s;

public class RenderItem {
    /** The depth items are drawn at. */
    public float c_2;

    /** Draws the item. */
    public void b(net.minecraft.e.oe stack, int x, int y) {
    }

    /** Draws the stack's count and damage over it. */
    public void a(net.minecraft.client.g.c font, net.minecraft.e.oe stack, int x, int y, String text) {
    }
}
