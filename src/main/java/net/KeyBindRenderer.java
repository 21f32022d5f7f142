/*
 * Draws a slider row on the HUD: the setting's key at the left, its value and unit right-aligned,
 * then an outline of the slider bounds and a box for the handle. Both text colors are the client's
 * accent color while the slider is dragged and white (16777215, 0xFFFFFF) otherwise. The
 * NodeComponent overload only casts and delegates, so it requires a FormattedSlider.
 */
package net;

public class KeyBindRenderer implements SelectionListener {
   final HudOverlay hud;

   public KeyBindRenderer(HudOverlay hud) {
      this.hud = hud;
   }

   public void render(FormattedSlider slider, boolean hovered, int x, int y, int width, int height) {
      String name = ((SliderSetting) slider.getModel()).getKey();
      int nameColor = slider.getSlider().isDragging() ? HudOverlay.getClient(this.hud).settings.accentColor.getColor().getRGB() : 16777215;
      this.hud.drawString(name, x + 2, y, nameColor);

      // value text is right-aligned inside the given width
      String valueText = ((SliderSetting) slider.getModel()).getValue() + ((SliderSetting) slider.getModel()).getUnit();
      // Example: x 10, width 100 and a text width of 20 give valueX 88, which leaves a 2-pixel
      // right margin.
      int valueX = x + width - this.hud.stringWidth(valueText) - 2;
      int valueColor = slider.getSlider().isDragging() ? HudOverlay.getClient(this.hud).settings.accentColor.getColor().getRGB() : 16777215;
      this.hud.drawString(valueText, valueX, y, valueColor);

      int[] outer = slider.getSlider().getBounds();
      this.hud.drawBoxOutlined(outer[0], outer[1], outer[2], outer[3], false, false);
      int[] inner = slider.getSlider().getHandleBounds();
      // Only the handle box reflects hovered; the outer bounds are always drawn with both flags
      // false.
      this.hud.drawBoxOutlined(inner[0], inner[1], inner[2], inner[3], hovered, true);
   }

   @Override
   public void render(NodeComponent component, boolean hovered, int x, int y, int width, int height) {
      this.render((FormattedSlider) component, hovered, x, y, width, height);
   }
}
