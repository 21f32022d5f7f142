package net;

public class SourceEntry implements KeyedValue {
   private final net.minecraft.n.d source;
   final ConfigFlags owner;
   private static final String suffix = xorDecode(toXorChars(""));

   public SourceEntry(ConfigFlags owner, net.minecraft.n.d source) {
      super();
      this.owner = owner;
      this.source = source;
   }

   @Override
   public String getKey() {
      return this.source.d(1);
   }

   @Override
   public String getDefault() {
      return this.getKey() + suffix;
   }

   public net.minecraft.n.d getSource() {
      return this.source;
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 52;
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
               result[index] ^= 112;
               break;
            case 1:
               result[index] ^= 32;
               break;
            case 2:
               result[index] ^= 18;
               break;
            case 3:
               result[index] ^= 109;
               break;
            default:
               result[index] ^= 52;
         }
      }

      return new String(result).intern();
   }
}
