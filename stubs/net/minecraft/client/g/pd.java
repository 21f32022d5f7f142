// Stand-in for the game (not rebuilt here): a scrolled list of slots between top and bottom, under a header of the
// given height (none by default). It draws the header through a(x, y, tessellator), each visible slot through
// a(index, x, y, height, mouseX, mouseY), and hands a click on a slot to a(index, doubleClick, x, y).
package net.minecraft.client.g;

public abstract class pd {
    protected final net.minecraft.client.hb game;
    public int b_2;
    protected final int top, bottom, slotHeight;
    /** The scroll amount. */
    protected float p;
    /** The time of the last click. */
    protected long r;
    /** The height of the header above the slots. */
    protected int headerHeight;

    public pd(net.minecraft.client.hb game, int width, int height, int top, int bottom, int slotHeight) {
        this.game = game;
        this.b_2 = width;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    /** The number of slots. */
    protected abstract int a();

    protected abstract void a(int index, boolean doubleClick, int mouseX, int mouseY);

    /** Whether the slot is selected. */
    protected abstract boolean a(int index);

    /** The height of all slots. */
    protected int b() {
        return a() * slotHeight + headerHeight;
    }

    /** Draws the background. */
    protected abstract void c();

    protected abstract void a(int index, int x, int y, int height, int mouseX, int mouseY);

    /** Draws the header; x, y: the top left of the list's inside. */
    protected void a(int x, int y, net.minecraft.client.s.id tessellator) {
    }

    /** The x of the scroll bar. */
    public int i() {
        return b_2 / 2 + 124;
    }

    /** The width of a row. */
    protected int j() {
        return 220;
    }

    /** Scrolls by the amount. */
    public void c(int amount) {
        p = Math.max(0, Math.min(p + amount, Math.max(0, b() - (bottom - top - 4))));
    }

    /** The slot at the point, or -1. */
    protected int slotAt(int mouseX, int mouseY) {
        int left = b_2 / 2 - j() / 2;
        int index = (mouseY - top - 4 - headerHeight + (int) p) / slotHeight;
        return mouseX >= left && mouseX < left + j() && mouseY >= top && mouseY < bottom && index >= 0 && index < a()
                ? index : -1;
    }

    /** Draws the header and the visible slots. */
    public void a(int mouseX, int mouseY, float partialTicks) {
        c();
        if (headerHeight > 0) {
            a(b_2 / 2 - j() / 2, top + 4 - (int) p, net.minecraft.client.s.id.a());
        }
        for (int index = 0; index < a(); index++) {
            int y = top + 4 + headerHeight + index * slotHeight - (int) p;
            if (y + slotHeight > top && y < bottom) {
                a(index, b_2 / 2 - j() / 2 + 2, y, slotHeight - 4, mouseX, mouseY);
            }
        }
    }

    /** A click on the list: a click on a slot selects it (twice within 250 ms: a double click). */
    public void click(int mouseX, int mouseY) {
        int index = slotAt(mouseX, mouseY);
        if (index >= 0) {
            long now = System.currentTimeMillis();
            boolean doubleClick = a(index) && now - r < 250L;
            r = now;
            a(index, doubleClick, mouseX, mouseY);
        }
    }
}
