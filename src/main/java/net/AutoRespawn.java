/*
 * Requests a respawn whenever an incoming packet of type ed reports a value of zero or below from
 * a(), by sending a j built from a.PERFORM_RESPAWN through this.mc.K(). onEnable and onDisable
 * register and unregister the module with the client's event manager, which governs when
 * onPlayerUpdate is delivered. The module's name and description come from the strings table,
 * built at class load by passing each entry through xorChars and then decodeString.
 */
package net;

import net.minecraft.lb.ed;
import net.minecraft.x.a;
import net.minecraft.x.j;

public class AutoRespawn extends Module {
   private static final String[] strings = new String[]{decodeString(xorChars("")), decodeString(xorChars(""))};

   public AutoRespawn() {
      super(strings[0], strings[1]);
      this.setCategory(Category.MISC);
   }

   @Override
   public void onEnable() {
      this.client.eventManager.register(this);
   }

   @Override
   public void onDisable() {
      this.client.eventManager.unregister(this);
   }

   @MethodTag
   public void onPlayerUpdate(PacketEvent event) {
      if (event.direction == PacketDirection.READ && event.getPacket() instanceof ed) {
         ed packet = (ed)event.getPacket();
         // Any positive value leaves the packet alone; zero or a negative value falls through to
         // the respawn request.
         if (packet.a() > 0.0F) {
            return;
         }

         this.mc.K().a(new j(a.PERFORM_RESPAWN));
      }

   }

   // first stage of the string decoding: single-character strings get an extra xor
   private static char[] xorChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x64;
      }

      return chars;
   }

   // second stage of the string decoding: xor with a repeating five-value key
   private static String decodeString(char[] chars) {
      // The key cycles with the index: index 7 gives 7 % 5 = 2, so that char is xored with 106.
      for (int index = 0; index < chars.length; ++index) {
         int key;
         switch (index % 5) {
         case 0:
            key = 72;
            break;
         case 1:
            key = 44;
            break;
         case 2:
            key = 106;
            break;
         case 3:
            key = 33;
            break;
         default:
            key = 100;
            break;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}
