// Stand-in for the game (not rebuilt here): a click on a chat text, with its action and value.
package net.minecraft.ib;

public class c {
    public final a action;
    public final String value;

    public c(a action, String value) {
        this.action = action;
        this.value = value;
    }
}
