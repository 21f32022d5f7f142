/*
 * A movement-category module that registers with the client's event manager while enabled and
 * unregisters when disabled. On each motion event it sets mc.B.z_2 during the PRE phase when
 * mc.B.M exceeds 3.0. It clears the flag when mc.B.M is at most 3.0, in any phase except PRE, and
 * also in PRE when Spinner.stage is nonzero.
 */
package net;

public class SprintModule extends Module {
   private static final String[] strings = new String[]{xorChars2(), xorChars3()};

   private static String xorChars2() {
      return decodeString(xorChars(""));
   }

   private static String xorChars3() {
      return decodeString(xorChars(""));
   }

   public SprintModule() {
      super(strings[1], strings[0], 49);
      this.setCategory(Category.MOVEMENT);
   }

   @Override
   public void onEnable() {
      client.eventManager.register(this);
   }

   @Override
   public void onDisable() {
      client.eventManager.unregister(this);
   }

   @MethodTag
   public void onMotion(ValueHolder event) {
      if (event.value == EventPhase.PRE) {
         // In PRE, a value at or below 3.0 returns early without clearing the flag.
         if (!(mc.B.M > 3.0F)) {
            return;
         }

         mc.B.z_2 = true;
         if (Spinner.stage == 0) {
            return;
         }
      }

      // Reached outside PRE, or in PRE when Spinner.stage is nonzero; for example, an M of 2.5
      // outside PRE clears the flag, while 3.5 leaves it set.
      if (mc.B.M <= 3.0F) {
         mc.B.z_2 = false;
      }
   }

   private static char[] xorChars(String str) {
      char[] chars = str.toCharArray();
      if (chars.length == 1) {
         // Only a one-character input is altered here.
         chars[0] = (char)(chars[0] ^ 4);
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
               key = 35;
               break;
            case 1:
               key = 77;
               break;
            case 2:
               key = 66;
               break;
            case 3:
               key = 14;
               break;
            default:
               key = 4;
         }

         chars[index] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }
}
