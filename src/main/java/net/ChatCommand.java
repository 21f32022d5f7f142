package net;

public final class ChatCommand extends Command {
   private static final String[] strings = {decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars(""))};

   public ChatCommand() {
      super(new String[]{strings[0], strings[1]}, strings[2]);
   }

   @Override
   protected void execute(String input, String[] args) {
      if (net.minecraft.client.hb.P().V()) {
         client.addChatMessage(strings[4]);
         return;
      }

      client.addChatMessage(strings[3] + net.minecraft.client.hb.P().B.B());
   }

   private static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 42;
      }

      return chars;
   }

   // XOR-decodes an obfuscated string literal with a five-character key
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 10;
            break;
         case 1:
            key = 96;
            break;
         case 2:
            key = 12;
            break;
         case 3:
            key = 117;
            break;
         default:
            key = 42;
         }

         chars[index] = (char) (chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}
