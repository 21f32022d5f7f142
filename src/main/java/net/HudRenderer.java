package net;

/**
 * In-game HUD renderer that also draws the client's overlays.
 */
public class HudRenderer extends net.minecraft.client.g.r {
    public HudRenderer(net.minecraft.client.hb minecraft) {
        super(minecraft);
        this.mc = minecraft;
        this.l_2 = new OverlayController(minecraft);
    }

   private final Client mod = Client.INSTANCE;
   private final net.minecraft.client.hb mc;

   @Override
   public void a(float delta) {
      super.a(delta);
      if (this.mc.V.Eb) return;

      // Render HUD components unless the click GUI is open
      if (!(this.mc.J instanceof ClickGuiScreen)) {
         mod.guiManager.hud.render();
         net.minecraft.client.s.rb.k();
      }

      mod.renderManager.renderPost(this.mc, delta);
   }
}
