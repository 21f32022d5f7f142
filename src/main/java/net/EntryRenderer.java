/*
 * Draws one color setting entry in a list on a HudOverlay. It draws the setting's key, an outlined
 * box, the saturation and brightness sliders, and one filled rectangle per color swatch. render is
 * the SelectionListener entry point and casts the node to ColorPickerComponent, so only such nodes
 * may be passed to it.
 */
package net;

import java.awt.Color;

public class EntryRenderer
implements SelectionListener {
    final HudOverlay owner;

    public EntryRenderer(HudOverlay owner) {
        this.owner = owner;
    }

    public void drawEntry(ColorPickerComponent entry, boolean hovered, int x, int y, int width, int height) {
        int mouseX = GlUtil.getMouseX();
        int mouseY = GlUtil.getMouseY();
        this.owner.drawString(((ColorSetting)entry.getModel()).getKey(), x + 2, y, 0xFFFFFF);
        this.owner.drawBoxOutlined(x, y + 12, width, 22, false, false);
        Slider saturationSlider = entry.getSaturationSlider();
        // A slider is drawn as hovered only when the whole entry is hovered and the mouse also
        // lies inside that slider.
        boolean saturationHovered = hovered && entry.getSaturationSlider().isPointInside(mouseX, mouseY);
        saturationSlider.render(this.owner, saturationHovered);
        Slider brightnessSlider = entry.getBrightnessSlider();
        boolean brightnessHovered = hovered && entry.getBrightnessSlider().isPointInside(mouseX, mouseY);
        brightnessSlider.render(this.owner, brightnessHovered);
        for (int i = 0; i < entry.getColors().size(); ++i) {
            // bounds holds x, y, width and height, while drawRect takes two corners, so the width
            // and height are added to x and y.
            int[] bounds = entry.getSwatchBounds(x, y, i);
            GlUtil.setColorObject((Color)entry.getColors().get(i));
            RenderUtils.drawRect(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3]);
        }
    }

    @Override
    public void render(NodeComponent node, boolean hovered, int x, int y, int width, int height) {
        this.drawEntry((ColorPickerComponent)node, hovered, x, y, width, height);
    }
}
