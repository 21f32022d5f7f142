package net;

import org.lwjgl.opengl.GL11;

public class DetailPanelRenderer implements EventListener {
   final HudOverlay overlay;

   public DetailPanelRenderer(HudOverlay overlay) {
      super();
      this.overlay = overlay;
   }

   public void render(DetailPanel panel) {
      if (panel.hasBackground()) {
         GlUtil.setColorObject(HudOverlay.getGrayColor(this.overlay));
         HudOverlay.drawRect(this.overlay, panel.getOuterBounds());
         GlUtil.setColorObject(HudOverlay.getClient(this.overlay).settings.accentColor.getColor());
         HudOverlay.drawRect(this.overlay, panel.getInnerBounds());
      }

      GlUtil.scissorRect(panel.getClipBounds());
      GL11.glEnable(GL11.GL_SCISSOR_TEST);
      panel.renderContent();
      GL11.glDisable(GL11.GL_SCISSOR_TEST);
   }

   @Override
   public void onEvent(Widget widget) {
      this.render((DetailPanel)widget);
   }
}
