/*
 * A mutable integer triple whose constructor sets x and y and leaves z at 0.
 */
package goober;

public class Vec3i
{
    public int x = 0;
    public int y = 0;
    public int z = 0;

    public Vec3i(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
}
