package net;

/**
 * Supplies labels for NamedItems.
 */
public interface BlockLabelProvider extends KeyedValue {
   void drawLabel(TextOverlayBase hud, DrawContext ctx, NamedItem item, String text, int x, int y, int width, int height, int color);

   String getLabel(NamedItem item);

   boolean isLabelVisible(NamedItem item);

   int getLabelWidth(TextOverlayBase hud, NamedItem item);
}
