package goober;

import java.io.IOException;

/** The shader-pack screen: the list of packs to select from, a button to the selected pack's options and done. */
public class WorldSelectionScreen extends net.minecraft.client.g.w {
    private final net.minecraft.client.g.w parent;
    private WorldSelectionList list;

    public WorldSelectionScreen(net.minecraft.client.g.w parent) {
        this.parent = parent;
    }

    public net.minecraft.client.hb getMinecraft() {
        return i_2;
    }

    @Override
    public void b() {
        list = new WorldSelectionList(this, k_2, l_2, 32, l_2 - 50, 18);
        m_2.add(new net.minecraft.client.g.f(201, k_2 / 2 - 155, l_2 - 38, 150, 20, Messages.get("goober.options")));
        m_2.add(new net.minecraft.client.g.f(200, k_2 / 2 + 5, l_2 - 38, 150, 20, Messages.get("goober.done")));
    }

    /** A pack was selected: its options button is there only when it has options. */
    public void onSelectionChanged() {
        ((net.minecraft.client.g.f) m_2.get(0)).m_2 = Options.findOptions(null).length > 0;
    }

    public void drawCentered(String text, int x, int y, int color) {
        a(p, text, x, y, color);
    }

    @Override
    protected void b(net.minecraft.client.g.f button) {
        if (button.l_2 == 201) {
            i_2.a(new ItemInfoScreen(this, i_2.V));
        } else if (button.l_2 == 200) {
            i_2.a(parent);
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        list.click(mouseX, mouseY);
        super.a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        h();
        list.a(mouseX, mouseY, partialTicks);
        drawCentered(Messages.get("goober.packs"), k_2 / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }
}
