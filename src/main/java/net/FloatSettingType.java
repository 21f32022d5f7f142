/*
 * Parses text as a primitive float for the TypeParser framework, passing Float.TYPE to the parent
 * constructor and reporting a fixed name. Callers can test input with isValid, which catches any
 * exception, before calling parse; parse itself lets a NumberFormatException or
 * NullPointerException escape.
 */
package net;

public class FloatSettingType extends TypeParser {
   private static final String typeName = decode(decodeChars(""));

   public FloatSettingType() {
      super(Float.TYPE);
   }

   @Override
   public String getName() {
      return typeName;
   }

   @Override
   public boolean isValid(String input) {
      // Accepts whatever Float.parseFloat accepts, including NaN, Infinity, hex floats and
      // surrounding whitespace; null input reaches the catch and yields false.
      try {
         Float.parseFloat(input);
         return true;
      } catch (Exception ignored) {
         return false;
      }
   }

   public Float parseFloat(String input) {
      return Float.parseFloat(input);
   }

   @Override
   public Object parse(String input) {
      // Returns a boxed Float through parseFloat, so unparsable text throws here rather than
      // returning false.
      return parseFloat(input);
   }

   // One-character constants carry an extra XOR on their only character.
   private static char[] decodeChars(String value) {
      char[] chars = value.toCharArray();
      if(chars.length == 1) {
         // Combined with index 0 of decode, a single character ends up XORed with 52 ^ 103, which
         // is 83.
         chars[0] = (char)(chars[0] ^ 52);
      }

      return chars;
   }

   // XORs every character with a repeating five-value key.
   private static String decode(char[] value) {
      int length = value.length;

      for(int index = 0; length > index; ++index) {
         char current = value[index];
         byte key;
         switch(index % 5) {
         case 0:
            key = 103;
            break;
         case 1:
            key = 67;
            break;
         case 2:
            key = 119;
            break;
         case 3:
            key = 54;
            break;
         default:
            key = 52;
         }

         char decoded = (char)(current ^ key);
         value[index] = decoded;
      }

      return (new String(value)).intern();
   }
}
