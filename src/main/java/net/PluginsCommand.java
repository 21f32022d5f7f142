/*
 * Command that passes strings[0] and strings[2] as an array, plus strings[1], to the Command
 * constructor. When the command runs, execute ignores its label and arguments and makes one
 * chained call starting from hb.P(). The strings come from the same two-step XOR helpers used
 * elsewhere in the package.
 */
package net;

public final class PluginsCommand extends Command {
   private static final String[] strings = new String[]{decode(decodeChars("")), decode(decodeChars("")), decode(decodeChars(""))};

   public PluginsCommand() {
      super(new String[]{strings[0], strings[2]}, strings[1]);
   }

   @Override
   protected void execute(String label, String[] args) {
      // The arguments are not checked, so any extra words have no effect.
      net.minecraft.client.hb.P().S.c().a();
   }

   // One-character constants carry an extra XOR on their only character.
   private static char[] decodeChars(String value) {
      char[] chars = value.toCharArray();
      if(chars.length == 1) {
         // With index 0 of decode, one character is XORed with 91 ^ 82, which is 9.
         chars[0] = (char)(chars[0] ^ 91);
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
            key = 82;
            break;
         case 1:
            key = 104;
            break;
         case 2:
            key = 75;
            break;
         case 3:
            key = 79;
            break;
         default:
            key = 91;
         }

         char decoded = (char)(current ^ key);
         value[index] = decoded;
      }

      return (new String(value)).intern();
   }
}
