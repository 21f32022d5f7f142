package net;

public class FoodLimiter extends Module {
   private final SliderSetting limitSetting;
   private static final String[] strings = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

   public FoodLimiter() {
      super(strings[2], strings[0]);
      this.limitSetting = new SliderSetting(strings[3], "", 1.0F, 2.0F, 4.0F, 1.0F, strings[1]);
      this.setCategory(Category.MINING);
      this.addSettings(new ConfigNode[]{this.limitSetting});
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
   public void onUpdate(MotionEvent event) {
      float value = this.limitSetting.getValue();
      if (this.mc.eb > 4 - (byte)((int)value)) {
         this.mc.eb = 4 - (byte)((int)value);
      }

   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 108;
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
            key = 115;
            break;
         case 1:
            key = 97;
            break;
         case 2:
            key = 24;
            break;
         case 3:
            key = 108;
            break;
         default:
            key = 108;
         }

         target[position] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }
}
