/*
 * Marks a feature that cannot be built: the constructor always throws NotImplementedException with
 * a fixed message, so no instance is ever created. Only the static enabled flag, false by default,
 * is usable. The message is produced once, when the class is initialized.
 */
package net;

import org.apache.commons.lang3.NotImplementedException;

public class UnsupportedFeature {
   public static boolean enabled = false;
   private static final String unsupportedMessage = decodeString(decodeChars(""));

   public UnsupportedFeature(net.minecraft.client.s.ce context) {
      // Any code that constructs this class must expect the exception; the context argument is
      // never used.
      throw new NotImplementedException(unsupportedMessage);
   }

   private static char[] decodeChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         // Only a one-character input is altered here.
         chars[0] = (char)(chars[0] ^ 83);
      }

      return chars;
   }

   // XOR-decodes the string with a repeating five-value key
   private static String decodeString(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         int key;
         switch(index % 5) {
            case 0:
               key = 114;
               break;
            case 1:
               key = 24;
               break;
            case 2:
               key = 39;
               break;
            case 3:
               key = 55;
               break;
            default:
               key = 83;
         }

         chars[index] = (char)(current ^ key);
      }

      // intern returns the pooled instance for equal text.
      return (new String(chars)).intern();
   }
}
