// Stand-in for the game (not rebuilt here): a potion effect type.
package net.minecraft.y;

public class c {
    public static final c h = new c();
    public static final c i = new c();
}
