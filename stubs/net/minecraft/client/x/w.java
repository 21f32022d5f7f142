// Stand-in for the game (not rebuilt here): a model's camera transforms (a_2: none).
package net.minecraft.client.x;

public class w {
    public static final w a_2 = new w();
}
