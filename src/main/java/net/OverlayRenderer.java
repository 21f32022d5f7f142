package net;

public class OverlayRenderer implements net.minecraft.client.g.xc {
   private final EntryScrollList list;
   private final ProfileConfig entry;
   private static final String prefix = xorDecode(toXorChars(""));

   public OverlayRenderer(EntryScrollList list, ProfileConfig entry) {
      this.list = list;
      this.entry = entry;
   }

   @Override
   public void a(int index, int x, int y) {
   }

   @Override
   public void a(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
      int guard = EntryScrollList.reentryGuard;
      net.minecraft.client.g.c font = net.minecraft.client.hb.P().H;
      String text = net.minecraft.qc.a.BOLD + this.entry.getKey();
      int textX = x + 2;
      int textY = y + 1;
      int color = selected ? 16777120 : 16777215;
      font.a(text, textX, textY, color);
      font = net.minecraft.client.hb.P().H;
      text = new StringBuilder(prefix).append(this.entry.getTertiaryValue()).toString();
      textX = x + 2;
      textY = y + 12;
      color = selected ? 16777120 : 16777215;
      font.a(text, textX, textY, color);
      if (net.minecraft.xc.d.Jb) {
         guard++;
         EntryScrollList.reentryGuard = guard;
      }
   }

   @Override
   public boolean a(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
      this.list.setSelected(index);
      return false;
   }

   @Override
   public void b(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
   }

   public ProfileConfig getEntry() {
      return this.entry;
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 84;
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
            key = 16;
            break;
         case 1:
            key = 34;
            break;
         case 2:
            key = 73;
            break;
         case 3:
            key = 39;
            break;
         default:
            key = 84;
         }

         target[position] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }
}
