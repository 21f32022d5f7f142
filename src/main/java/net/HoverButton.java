package net;

/** A button drawn as its label alone, yellow while the mouse is over it. */
public class HoverButton extends net.minecraft.client.g.f {
    public HoverButton(int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
    }

    @Override
    public void a(net.minecraft.client.hb game, int mouseX, int mouseY) {
        if (visible) {
            boolean hovered = mouseX >= i && mouseY >= j && mouseX < i + width && mouseY < j + height;
            game.H.a(k, i, j + (height - game.H.c_2) / 2, hovered ? 0xFFFF55 : 0xFFFFFF);
        }
    }
}
