package net;

public class RectRenderer implements EventListener {
   final HudOverlay parent;

   public RectRenderer(HudOverlay parent) {
      this.parent = parent;
   }

   public void drawRect(RectBox box) {
      GlUtil.setColorObject(HudOverlay.getBlackColor(this.parent));
      RenderUtils.drawRect(box.getX(), box.getY(), box.getX() + box.getWidth(), box.getY() + box.getHeight());
   }

   @Override
   public void onEvent(Widget widget) {
      this.drawRect((RectBox) widget);
   }
}
