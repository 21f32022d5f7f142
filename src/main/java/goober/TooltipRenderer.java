package goober;

import java.util.List;

/** Shows the tooltip of the game option under a resting mouse on an options screen. */
public class TooltipRenderer {
    private final net.minecraft.client.g.w screen;
    private int lastMouseX, lastMouseY;
    private long lastMoveTime;
    /** The lines drawn last, or null. */
    String[] lines;

    public TooltipRenderer(net.minecraft.client.g.w screen) {
        this.screen = screen;
    }

    /** Called each frame: after 700 ms at rest over an option control, draws its tooltip. */
    public void updateHover(int mouseX, int mouseY, List buttons) {
        lines = null;
        if (Math.abs(mouseX - lastMouseX) > 5 || Math.abs(mouseY - lastMouseY) > 5) {
            lastMouseX = mouseX;
            lastMouseY = mouseY;
            lastMoveTime = System.currentTimeMillis();
            return;
        }
        if (System.currentTimeMillis() < lastMoveTime + 700L) {
            return;
        }
        for (Object entry : buttons) {
            net.minecraft.client.g.f button = (net.minecraft.client.g.f) entry;
            if (button instanceof TextureProvider && mouseX >= button.i && mouseY >= button.j
                    && mouseX < button.i + button.b() && mouseY < button.j + 20) {
                draw(mouseY, ((TextureProvider) button).getOption());
                return;
            }
        }
    }

    private void draw(int mouseY, net.minecraft.client.u.a option) {
        net.minecraft.client.g.c font = Util.getMinecraft().H;
        int left = screen.k_2 / 2 - 150;
        int top = screen.l_2 / 6 - 7;
        if (mouseY <= top + 98) {
            top += 105;
        }
        String text = Messages.get("goober.tooltip." + option.name().toLowerCase());
        lines = font.c(text, 290).toArray(new String[0]);
        screen.a(left, top, left + 300, top + 94, -536870912, -536870912);
        for (int i = 0; i < lines.length; i++) {
            font.a(lines[i], left + 5, top + 5 + i * 11, 14540253);
        }
    }
}
