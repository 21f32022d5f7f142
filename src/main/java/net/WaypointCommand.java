package net;

class WaypointCommand extends Command {
   final WaypointEsp owner;
   private static final String[] strings = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

   WaypointCommand(WaypointEsp owner, String[] aliases, String description) {
      super(aliases, description);
      this.owner = owner;
   }

   @Override
   protected void execute(String label, String[] args) {
      String name = args[0];
      if (this.client.waypointManager.removeByName(name)) {
         this.client.waypointManager.save();
         this.client.addChatMessage(String.format(strings[1] + net.minecraft.qc.a.RED + strings[3] + net.minecraft.qc.a.GRAY + strings[2], name));
         if (CommandState.mode == 0) {
            return;
         }
      }

      this.client.addChatMessage(String.format(strings[1] + net.minecraft.qc.a.RED + strings[3] + net.minecraft.qc.a.GRAY + strings[0], name));
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 74;
      }

      return chars;
   }

   private static String xorDecode(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char[] target = chars;
         int position = index;
         char current = chars[index];
         char key;
         switch(index % 5) {
         case 0:
            key = 25;
            break;
         case 1:
            key = 47;
            break;
         case 2:
            key = 92;
            break;
         case 3:
            key = 77;
            break;
         default:
            key = 74;
         }

         target[position] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }
}
