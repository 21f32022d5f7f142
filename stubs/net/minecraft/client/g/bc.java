// Stand-in for the game (not rebuilt here): reads a button's width and height.
package net.minecraft.client.g;

public class bc {
    public static int a_4(f button) {
        return button.width;
    }

    public static int b_3(f button) {
        return button.height;
    }
}
