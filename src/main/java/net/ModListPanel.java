package net;

/** A panel of module lists (CycleSelectors), with a scroll bar at its side; its sliders lay it out again. */
public class ModListPanel extends ModuleGroup {
    private final Widget scrollbar = new Widget(0, 0, 4, 0);

    public ModListPanel(int x, int y, int width, int height) {
        super(x, y, width, height);
        addChild(scrollbar);
    }

    public int getStringWidth(String text) {
        return getOverlay().getStringWidth(text);
    }

    public Widget getScrollbar() {
        return scrollbar;
    }

    static void relayout(ModListPanel panel) {
        panel.layout();
    }
}
