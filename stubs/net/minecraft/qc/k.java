// Stand-in for the game (not rebuilt here): a chat text.
package net.minecraft.qc;

public class k {
    private final String text;

    public k(String text) {
        this.text = text;
    }

    public String c() {
        return text;
    }
}
