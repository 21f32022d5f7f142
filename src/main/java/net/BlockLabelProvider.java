package net;

/**
 * Supplies labels for NamedItems.
 */
public interface BlockLabelProvider extends KeyedValue {
   void drawLabel(TextOverlayBase hud, DrawContext ctx, NamedItem loodstone, String text, int x, int y, int width, int height, int color);

   String getLabel(NamedItem loodstone);

   boolean isLabelVisible(NamedItem loodstone);

   int getLabelWidth(TextOverlayBase hud, NamedItem loodstone);
}
