/*
 * Pairs a superclass widget, built from id, position, size and label, with a SelectableOption that
 * callers read back through getDefinition.
 */
package goober;

public class DefinitionWidget extends net.minecraft.client.g.f {
   private SelectableOption definition = null;

   public DefinitionWidget(int id, int xPosition, int yPosition, int width, int height, SelectableOption definition, String displayString) {
      super(id, xPosition, yPosition, width, height, displayString);
      this.definition = definition;
   }

   public SelectableOption getDefinition() {
      return this.definition;
   }
}
