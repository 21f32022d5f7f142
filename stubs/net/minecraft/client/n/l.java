// Stand-in for the game (not rebuilt here): the translator. There is no language table here, so a key stands for
// itself, formatted with its arguments.
package net.minecraft.client.n;

public class l {
    public static String a(String key, Object... args) {
        return args.length == 0 ? key : String.format(key, args);
    }
}
