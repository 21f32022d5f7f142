package net;

public class SpacedCapsSetting extends AbstractSetting {
   public static boolean enabled2 = false;
   private static final String[] strings = new String[]{
      xorDecode(toXorChars("")),
      xorDecode(toXorChars(""))
   };

   public SpacedCapsSetting() {
      super(strings[1], strings[0]);
   }

   @Override
   public boolean isVisible() {
      return false;
   }

   @Override
   public boolean isSelected() {
      return false;
   }

   @Override
   public String getDisplayValue(String text) {
      return this.spaceUpper(text);
   }

   // Removes spaces, upper-cases each character and follows it with a space
   private String spaceUpper(String text) {
      char[] source = text.replaceAll(" ", "").toCharArray();
      char[] result = new char[source.length * 2];
      int index = 0;

      try {
         while (index < source.length) {
            result[index * 2] = Character.toUpperCase(source[index]);
            result[index * 2 + 1] = ' ';
            index++;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      return new String(result);
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 63;
      }

      return chars;
   }

   // XOR-decodes the characters in place with a five-value repeating key
   private static String xorDecode(char[] chars) {
      char[] result = chars;
      int length = chars.length;

      for (int index = 0; index < length; index++) {
         switch (index % 5) {
            case 0:
               result[index] ^= 5;
               break;
            case 1:
               result[index] ^= 107;
               break;
            case 2:
               result[index] ^= 115;
               break;
            case 3:
               result[index] ^= 121;
               break;
            default:
               result[index] ^= 63;
         }
      }

      return new String(result).intern();
   }
}
