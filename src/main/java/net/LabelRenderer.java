/*
 * Supplies one style for module-list entries: a dark background strip, a 2-pixel bar in the
 * entry's color on the side facing the screen edge, and the item's display name inset beside it.
 * Visibility, label text and width are answered per item. The key returned by getKey is a constant
 * decoded once at class load.
 */
package net;

public class LabelRenderer implements BlockLabelProvider {
   private static final String styleKey = xorDecode(xorToChars(""));

   @Override
   public void drawLabel(TextOverlayBase renderer, DrawContext context, NamedItem item, String text, int color, int left, int y, int right, int bottom) {
      boolean skipChecks = ModuleListScreen.skipChecks;
      // Integer.MIN_VALUE has only the top bit set, 0x80000000.
      GlUtil.setColorHex(Integer.MIN_VALUE);
      // The background covers the 11-pixel-tall row except for a 2-pixel gap where the accent bar
      // goes: at the right edge when context.isRight(), otherwise at the left.
      RenderUtils.drawRect(context.isRight() ? left : left + 2, y, context.isRight() ? right - 2 : right, y + 11);
      GlUtil.setColorHex(color);
      // The accent bar fills exactly the 2-pixel gap left by the background.
      RenderUtils.drawRect(
         context.isRight() ? right - 2 : left, y, context.isRight() ? right : left + 2, y + 11
      );
      // Text sits 4 pixels in from the edge. It is right-aligned at right - width - 4, or
      // left-aligned at left + 4. For example, right = 100 and a text width of 30 give x = 66.
      renderer.drawString(text, context.isRight() ? right - renderer.stringWidth(text) - 4 : left + 4, y, color);
      if (net.minecraft.xc.d.Jb) {
         ModuleListScreen.skipChecks = !skipChecks;
      }
   }

   /**
    * Returns true only when the item is both visible and enabled.
    */
   @Override
   public boolean isLabelVisible(NamedItem item) {
      if (!item.isVisible()) {
         return false;
      }

      if (item.isEnabled()) {
         return true;
      }

      return false;
   }

   @Override
   public String getKey() {
      return styleKey;
   }

   @Override
   public String getDefault() {
      return "";
   }

   @Override
   public String getLabel(NamedItem item) {
      return item.getDisplayName();
   }

   @Override
   public int getLabelWidth(TextOverlayBase renderer, NamedItem item) {
      // The 6 pixels are the 2-pixel bar plus the 4-pixel inset. For example, a text width of 30
      // returns 36.
      return 6 + renderer.stringWidth(this.getLabel(item));
   }

   /**
    * Only a string of exactly one character is pre-XORed with 0x42.
    */
   private static char[] xorToChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x42;
      }

      return chars;
   }

   /**
    * Index i is XORed with 12, 99, 44, 126 or 66 for i % 5 = 0 to 4. The array changes in place,
    * and the result is interned.
    */
   private static String xorDecode(char[] chars) {
      for (int i = 0; i < chars.length; ++i) {
         int key;
         switch (i % 5) {
            case 0:
               key = 12;
               break;
            case 1:
               key = 99;
               break;
            case 2:
               key = 44;
               break;
            case 3:
               key = 126;
               break;
            default:
               key = 66;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
