package net;

/** Draws a text setting's row: its name, and its value at the right. */
public class SlotRenderer2 implements SelectionListener {
    final HudOverlay overlay;

    public SlotRenderer2(HudOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void render(NodeComponent component, boolean hovered, int x, int y, int width, int height) {
        StringSetting setting = (StringSetting) component.getModel();
        overlay.drawBoxOutlined(x, y, width, height, hovered, false);
        overlay.drawString(setting.getKey(), x + 2, y, 0xFFFFFF);
        overlay.drawString(setting.getValue(), x + width - overlay.stringWidth(setting.getValue()) - 2, y, 0xAAAAAA);
    }
}
