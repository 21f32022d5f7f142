package net;

public class StringSetting2 extends TypeParser {
   private static final String typeName = decode(toChars(""));

   public StringSetting2() {
      super(String.class);
   }

   public String convert(String value) {
      return value;
   }

   @Override
   public String getName() {
      return typeName;
   }

   @Override
   public boolean isValid(String value) {
      return true;
   }

   @Override
   public Object parse(String value) {
      return this.convert(value);
   }

   private static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 73;
      }

      return chars;
   }

   // XOR-decodes an obfuscated string literal with a five-character key
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 47;
            break;
         case 1:
            key = 8;
            break;
         case 2:
            key = 52;
            break;
         case 3:
            key = 41;
            break;
         default:
            key = 73;
         }

         chars[index] = (char) (chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}
