/*
 * Holds one slot's offset and style. The constructor leaves count at zero.
 */
package goober;

public class Slot
{
    public int offsetX;
    public int offsetY;
    public net.minecraft.client.b.a style;
    public int count;

    public Slot(int x, int y, net.minecraft.client.b.a style)
    {
        this.offsetX = x;
        this.offsetY = y;
        this.style = style;
    }
}
