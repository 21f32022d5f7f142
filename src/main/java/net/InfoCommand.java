/*
 * A chat command that passes its input to the game client, wrapped in a net.minecraft.x.g text
 * object, after StringUtils.skipWords has been applied for one word; sendUsage shows messages[0]
 * in chat.
 */
package net;

public final class InfoCommand extends Command {
   private static final String[] messages = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")),
           decodeString(decodeChars(""))};

   public InfoCommand() {
      // The alias array holds messages[2] plus an empty string, and messages[1] is the second
      // constructor argument.
      super(new String[]{messages[2], ""}, messages[1]);
   }

   @Override
   public void sendUsage() {
      client.addChatMessage(messages[0]);
   }

   @Override
   protected void execute(String input, String[] args) {
      String text = StringUtils.skipWords(input, 1);
      // The game client instance from hb.P() supplies the object whose a method receives the
      // wrapped text.
      net.minecraft.client.hb.P().K().a(new net.minecraft.x.g(text));
   }

   private static char[] decodeChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         // Only a one-character input is altered here.
         chars[0] = (char)(chars[0] ^ 28);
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
               key = 2;
               break;
            case 1:
               key = 62;
               break;
            case 2:
               key = 115;
               break;
            case 3:
               key = 54;
               break;
            default:
               key = 28;
         }

         chars[index] = (char)(current ^ key);
      }

      // intern returns the pooled instance for equal text.
      return (new String(chars)).intern();
   }
}
