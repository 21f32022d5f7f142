// Stand-in for the game (not rebuilt here): hovering over a chat text, with its action and the text shown.
package net.minecraft.ib;

public class d {
    public final b action;
    public final net.minecraft.qc.k value;

    public d(b action, net.minecraft.qc.k value) {
        this.action = action;
        this.value = value;
    }
}
