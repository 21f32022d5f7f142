package net;

public abstract class HudModule extends HudElement {
   protected final BooleanSetting enabledSetting;
   public static boolean showOverlay = false;
   private static final String[] strings = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

   public HudModule(String name, String description, ParentScreen parent) {
      super(name, description, parent);
      this.enabledSetting = new BooleanSetting(strings[1], strings[0]);
      this.addSettings(new ConfigNode[]{this.enabledSetting});
   }

   @Override
   public void render(int x, int y, int width, int height) {
      if (this.enabledSetting.isEnabled()) {
         this.overlay.drawBox(x, y, width, height, false);
      }

   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 121;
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
            key = 43;
            break;
         case 1:
            key = 24;
            break;
         case 2:
            key = 69;
            break;
         case 3:
            key = 13;
            break;
         default:
            key = 121;
         }

         target[position] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }
}
