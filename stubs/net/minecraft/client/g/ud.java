// Stand-in for the game (not rebuilt here): a list of entries (xc) that draw themselves and take their clicks; it
// keeps its game (a_2), top (d_2) and right edge (f_2).
package net.minecraft.client.g;

public abstract class ud extends pd {
    protected final net.minecraft.client.hb a_2;
    protected final int d_2;
    protected int f_2;
    /** Whether the selected entry gets a box (the stand-in draws no box). */
    protected boolean m_2 = true;

    public ud(net.minecraft.client.hb game, int width, int height, int top, int bottom, int slotHeight) {
        super(game, width, height, top, bottom, slotHeight);
        a_2 = game;
        d_2 = top;
        f_2 = width;
    }

    /** The entry at the index. */
    public abstract xc a_4(int index);

    /** Sets whether a header of the given height stands above the entries. */
    protected void a(boolean header, int height) {
        headerHeight = header ? height : 0;
    }

    /** Places the list's left edge at x. */
    public void d(int x) {
        f_2 = x + b_2;
    }

    @Override
    protected void a(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    @Override
    protected void c() {
    }

    @Override
    protected void a(int index, int x, int y, int height, int mouseX, int mouseY) {
        a_4(index).a(index, x, y, j(), height, mouseX, mouseY, a(index));
    }

    /** A mouse button pressed on the list: the entry under it takes it. */
    public boolean a_3(int mouseX, int mouseY, int button) {
        int index = slotAt(mouseX, mouseY);
        int rowY = top + 4 + headerHeight + index * slotHeight - (int) p;
        return index >= 0 && a_4(index).a(index, mouseX, mouseY, button, mouseX - (b_2 / 2 - j() / 2), mouseY - rowY);
    }

    /** A mouse button released on the list: the entry under it is told. */
    public void b(int mouseX, int mouseY, int button) {
        int index = slotAt(mouseX, mouseY);
        int rowY = top + 4 + headerHeight + index * slotHeight - (int) p;
        if (index >= 0) {
            a_4(index).b(index, mouseX, mouseY, button, mouseX - (b_2 / 2 - j() / 2), mouseY - rowY);
        }
    }

    /** Handles the pending mouse input: the wheel scrolls the list. */
    public void g() {
        int wheel = org.lwjgl.input.Mouse.getEventDWheel();
        if (wheel != 0) {
            c(wheel > 0 ? -slotHeight / 2 : slotHeight / 2);
        }
    }
}
