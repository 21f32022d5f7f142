package net;

/** Draws a mode setting's editor: its name, then its value between the previous and next arrows. */
public class WaypointEntryRenderer implements SelectionListener {
    final HudOverlay overlay;

    public WaypointEntryRenderer(HudOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void render(NodeComponent component, boolean hovered, int x, int y, int width, int height) {
        ListSetting2 setting = (ListSetting2) component.getModel();
        overlay.drawString(setting.getKey(), x + 2, y, 0xFFFFFF);
        int row = y + 12;
        int mouseX = GlUtil.getMouseX(), mouseY = GlUtil.getMouseY();
        boolean inRow = hovered && mouseY > row && mouseY < row + 12;
        overlay.drawBoxOutlined(x, row, 12, 12, inRow && mouseX > x && mouseX < x + 12, false);
        overlay.drawBoxOutlined(x + 12, row, width - 24, 12, false, false);
        overlay.drawBoxOutlined(x + width - 12, row, 12, 12, inRow && mouseX > x + width - 12 && mouseX < x + width, false);
        overlay.drawCenteredString("<", x + 6, row, 0xFFFFFF);
        overlay.drawCenteredString(setting.getNameOf(setting.getValue()), x + width / 2, row, 0xFFFFFF);
        overlay.drawCenteredString(">", x + width - 6, row, 0xFFFFFF);
    }
}
