/*
 * A node component with a vertical offset of 12 whose render call only flips its expanded state.
 */
package net;

public class ToggleOption extends NodeComponent {
   public ToggleOption(ConfigNode model) {
      super(model);
      this.setOffsetY(12);
   }

   @Override
   public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
      this.expanded = !this.expanded;
   }
}
