package net;

import java.awt.Color;

public class EntryRenderer
implements SelectionListener {
    final HudOverlay owner;

    public EntryRenderer(HudOverlay owner) {
        this.owner = owner;
    }

    public void drawEntry(ColorPickerComponent entry, boolean expanded, int x, int y, int width, int height) {
        int mouseX = GlUtil.getMouseX();
        int mouseY = GlUtil.getMouseY();
        this.owner.drawString(((ColorSetting)entry.getModel()).getKey(), x + 2, y, 0xFFFFFF);
        this.owner.drawBoxOutlined(x, y + 12, width, 22, false, false);
        Slider saturationSlider = entry.getSaturationSlider();
        HudOverlay overlay = this.owner;
        boolean saturationHovered = expanded && entry.getSaturationSlider().isPointInside(mouseX, mouseY);
        saturationSlider.render(overlay, saturationHovered);
        Slider brightnessSlider = entry.getBrightnessSlider();
        HudOverlay overlay1 = this.owner;
        boolean brightnessHovered = expanded && entry.getBrightnessSlider().isPointInside(mouseX, mouseY);
        brightnessSlider.render(overlay1, brightnessHovered);
        for (int i = 0; i < entry.getColors().size(); ++i) {
            int[] bounds = entry.getSwatchBounds(x, y, i);
            GlUtil.setColorObject((Color)entry.getColors().get(i));
            RenderUtils.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
        }
    }

    @Override
    public void onClick(NodeComponent node, boolean expanded, int x, int y, int width, int height) {
        this.drawEntry((ColorPickerComponent)node, expanded, x, y, width, height);
    }
}
