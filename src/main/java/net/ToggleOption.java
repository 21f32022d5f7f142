package net;

public class ToggleOption extends NodeComponent {
   public ToggleOption(ConfigNode model) {
      super(model);
      this.setOffsetY(12);
   }

   @Override
   public void render(TextOverlayBase base, int mouseX, int mouseY, int x, int width, int y, int height, int upMouse) {
      this.expanded = !this.expanded;
   }
}
