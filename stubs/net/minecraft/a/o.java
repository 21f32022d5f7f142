// Stand-in for the game (not rebuilt here): the default colours: a() of grass and b() of foliage.
package net.minecraft.a;

public class o {
    public static int grass = 0x91BD59, foliage = 0x77AB2F;

    public static int a() {
        return grass;
    }

    public static int b() {
        return foliage;
    }
}
