// Stand-in for the game (not rebuilt here): a chat text, with its style (what hovering and a click do).
package net.minecraft.qc;

public class k {
    private final String text;
    private final Style style = new Style();

    public k(String text) {
        this.text = text;
    }

    public String c() {
        return text;
    }

    public Style a() {
        return style;
    }

    public static class Style {
        public net.minecraft.ib.d hover;
        public net.minecraft.ib.c click;

        public void a(net.minecraft.ib.d hover) {
            this.hover = hover;
        }

        public void a(net.minecraft.ib.c click) {
            this.click = click;
        }
    }
}
