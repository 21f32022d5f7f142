package net;

/**
 * In-game HUD renderer that also draws the client's overlays.
 */
public class HudRenderer extends net.minecraft.client.g.r {
    public HudRenderer(net.minecraft.client.hb minecraft) {
        super(minecraft);
        this.client = minecraft;
        this.l_2 = new OverlayController(minecraft);
    }

   private final Client mod = Client.INSTANCE;
   private final net.minecraft.client.hb client;

   @Override
   public void a(float delta) {
      super.a(delta);
      if (this.client.V.Eb) return;

      // Render HUD components unless the click GUI is open
      if (!(this.client.J instanceof ClickGuiScreen)) {
         mod.guiManager.hud.render();
         net.minecraft.client.s.rb.k();
      }

      mod.renderManager.renderPost(this.client, delta);
   }
}
