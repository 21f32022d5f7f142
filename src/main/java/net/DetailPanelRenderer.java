package net;

import org.lwjgl.opengl.GL11;

public class DetailPanelRenderer implements EventListener {
   final HudOverlay client;

   public DetailPanelRenderer(HudOverlay client) {
      super();
      this.client = client;
   }

   public void render(DetailPanel panel) {
      if (panel.hasBackground()) {
         GlUtil.setColorObject(HudOverlay.getGrayColor(this.client));
         HudOverlay.drawRect(this.client, panel.getOuterBounds());
         GlUtil.setColorObject(HudOverlay.getBase(this.client).settings.accentColor.getColor());
         HudOverlay.drawRect(this.client, panel.getInnerBounds());
      }

      GlUtil.scissorRect(panel.getClipBounds());
      // 3089 is GL_SCISSOR_TEST
      GL11.glEnable(3089);
      panel.renderContent();
      GL11.glDisable(3089);
   }

   @Override
   public void onEvent(Widget widget) {
      this.render((DetailPanel)widget);
   }
}
