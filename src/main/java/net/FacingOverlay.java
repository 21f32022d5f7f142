/*
 * Draws a one-line HUD label whose text is picked from a seven-entry string table by the compass
 * value read through this.mc, then resizes the module to fit that text. The table is built once
 * when the class loads, using two helpers that XOR each character with a key chosen by its
 * position. The constructor passes two entries of the same table to the HudModule base.
 */
package net;

public class FacingOverlay extends HudModule {
   /**
    * Entries 0, 2, 3 and 4 are the per-direction texts, entry 1 is the fallback, and entries 5 and
    * 6 go to the super constructor.
    */
   private static final String[] labels = new String[]{
      xorDecode(xorToChars("")),
      xorDecode(xorToChars("")),
      xorDecode(xorToChars("")),
      xorDecode(xorToChars("")),
      xorDecode(xorToChars("")),
      xorDecode(xorToChars("")),
      xorDecode(xorToChars(""))
   };

   public FacingOverlay(ParentScreen parent) {
      super(labels[6], labels[5], parent);
   }

   @Override
   public void render(int x, int y, int width, int height) {
      // Copied to a local before the switch, so every case tests one snapshot of the static flag.
      boolean showOverlay = HudModule.showOverlay;
      super.render(x, y, width, height);
      // labels[1] remains the text for any value that none of the four cases match.
      String label = labels[1];
      // while showOverlay is set, each direction falls through to the next one
      switch (this.mc.B.Cb()) {
         case NORTH:
            label = labels[4];
            if (!showOverlay) {
               break;
            }
         case SOUTH:
            label = labels[3];
            if (!showOverlay) {
               break;
            }
         case WEST:
            label = labels[0];
            if (!showOverlay) {
               break;
            }
         case EAST:
            label = labels[2];
            break;
         default:
            break;
      }

      // 16777215 is 0xFFFFFF, full red, green and blue.
      this.overlay.drawStringShadow(label, x, y, 16777215);
      // Width is the text width plus 2 pixels, and the height comes from the overlay's line
      // height, so the bounds follow whichever label was drawn this frame.
      this.setWidth(this.overlay.stringWidth(label) + 2);
      this.setHeight(this.overlay.getLineHeight(label));
   }

   /**
    * Only a string of exactly one character gets an extra XOR with 4 here; longer strings are
    * returned unchanged for xorDecode.
    */
   private static char[] xorToChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 4;
      }

      return chars;
   }

   /**
    * Each character is XORed in place with a key chosen by its index mod 5. For example, index 7
    * gives 7 % 5 = 2 and key 34. The result is interned, so equal labels share one String.
    */
   private static String xorDecode(char[] chars) {
      for (int i = 0; i < chars.length; ++i) {
         int key;
         switch (i % 5) {
            case 0:
               key = 79;
               break;
            case 1:
               key = 34;
               break;
            case 2:
               key = 34;
               break;
            case 3:
               key = 112;
               break;
            default:
               key = 4;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
