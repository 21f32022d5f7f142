package net;

import java.awt.Color;

/**
 * Renders labeled toggle buttons.
 * Receives widgets through EventListener.
 */
public class TextOverlayRenderer implements EventListener {
   final HudOverlay renderer;

   public TextOverlayRenderer(HudOverlay renderer) {
      this.renderer = renderer;
   }

   public void renderLabel(LabeledToggleButton component) {
      boolean isToggled = component.isSelected();

      Color color = isToggled ? HudOverlay.getClient(this.renderer).settings.accentColor.getColor() : HudOverlay.getGrayColor(this.renderer);
      GlUtil.setColorObject(RenderUtils.shadeColor(color, component.contains(GlUtil.getMouseX(), GlUtil.getMouseY()), false));

      RenderUtils.drawRect(component.getX(), component.getY(), component.getX() + component.getWidth(), component.getY() + component.getHeight());

      this.renderer.drawString(
         component.getLabel(),
         component.getX() + component.getWidth() / 2 - this.renderer.stringWidth(component.getLabel()) / 2,
         component.getY() + component.getHeight() / 2 - 2 - this.renderer.getLineHeight(component.getLabel()) / 2,
         16777215);
   }

   @Override
   public void onEvent(Widget widget) {
      renderLabel((LabeledToggleButton) widget);
   }
}
