package net;

/**
 * Supplies labels for NamedItems.
 */
public interface BlockLabelProvider extends KeyedValue {
   void drawLabel(TextOverlayBase overlay, DrawContext context, NamedItem item, String label, int color, int left, int y, int right, int bottom);

   String getLabel(NamedItem item);

   boolean isLabelVisible(NamedItem item);

   int getLabelWidth(TextOverlayBase hud, NamedItem item);
}
