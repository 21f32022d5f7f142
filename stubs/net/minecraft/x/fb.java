// Stand-in for the game (not rebuilt here): a tab-completion request sent to the server.
package net.minecraft.x;

public class fb implements net.minecraft.ic.hb {
    private final String text;
    private final net.minecraft.dc.s pos;
    private final boolean hasPos;

    public fb(String text, net.minecraft.dc.s pos, boolean hasPos) {
        this.text = text;
        this.pos = pos;
        this.hasPos = hasPos;
    }

    public String a() {
        return text;
    }

    public net.minecraft.dc.s b() {
        return pos;
    }

    public boolean c() {
        return hasPos;
    }

    @Override
    public String toString() {
        return "tab complete " + text;
    }
}
