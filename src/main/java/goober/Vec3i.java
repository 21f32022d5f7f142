package goober;

public class Vec3i
{
    public int x = 0;
    public int y = 0;
    public int z = 0;

    public Vec3i(int par1, int par2)
    {
        this.x = par1;
        this.y = par2;
    }
}
