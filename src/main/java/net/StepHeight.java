package net;

public class StepHeight extends Module {
   private final SliderSetting heightSetting;
   private static final String[] strings = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

   public StepHeight() {
      super(strings[3], strings[0]);
      this.heightSetting = new SliderSetting(strings[2], strings[4], 1.0F, 1.0F, 10.0F, 0.5F, strings[1]);
      this.setCategory(Category.MOVEMENT);
      this.addSettings(new ConfigNode[]{this.heightSetting});
   }

   @Override
   public void onEnable() {
      this.client.eventManager.register(this);
   }

   @Override
   public void onDisable() {
      this.client.eventManager.unregister(this);
      if (this.mc.B != null) {
         this.mc.B.R = 0.5F;
      }

   }

   @MethodTag
   public void onUpdate(MotionEvent event) {
      this.mc.B.R = this.heightSetting.getValue();
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 14;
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
            key = 116;
            break;
         case 1:
            key = 111;
            break;
         case 2:
            key = 80;
            break;
         case 3:
            key = 22;
            break;
         default:
            key = 14;
         }

         target[position] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }
}
