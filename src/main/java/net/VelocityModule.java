package net;

public class VelocityModule extends Module {
   private final MillisTimer timer = new MillisTimer();
   private final BooleanSetting toggle;
   private final SliderSetting reduction;
   private final SliderSetting delay;
   private static final String[] strings = {decodeString(xorChars("")),
           decodeString(xorChars("")),
           decodeString(xorChars("")),
           decodeString(xorChars("")), decodeString(xorChars("")),
           decodeString(xorChars("")), decodeString(xorChars("")),
           decodeString(xorChars("")), decodeString(xorChars(""))};

   public VelocityModule() {
      super(strings[4], strings[1]);
      this.toggle = new BooleanSetting(strings[8], strings[7]);
      this.reduction = new SliderSetting(strings[0], "", 0.0F, 80.0F, 100.0F, 5.0F, strings[5]);
      this.delay = new SliderSetting(strings[3], strings[6], 1000.0F, 3000.0F, 10000.0F, 10.0F, strings[2]);
      this.addSettings(new ConfigNode[]{this.toggle, this.delay, this.reduction});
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
   public void onPacket(PacketEvent event) {
      if (event.getPacket() instanceof net.minecraft.x.hb) {
         net.minecraft.x.hb usePacket = (net.minecraft.x.hb) event.getPacket();
         if (usePacket.a() != net.minecraft.x.e.ATTACK) {
            return;
         }

         // Remember when the last attack was sent
         this.timer.reset();
         return;
      }

      if (event.getPacket() instanceof net.minecraft.lb.ob) {
         net.minecraft.lb.ob velocityPacket = (net.minecraft.lb.ob) event.getPacket();
         if (velocityPacket.a() != mc.B.c_4()) {
            return;
         }

         if (this.toggle.isEnabled() && this.timer.hasElapsed((int) this.delay.getValue())) {
            return;
         }

         if (this.reduction.getValue() == 100.0F) {
            event.setCancelled(true);
            return;
         }

         float factor = 1.0F - this.reduction.getValue() / 100.0F;
         event.setPacket(new net.minecraft.lb.ob(velocityPacket.a(), factor * (velocityPacket.b() / 8000.0),
                 factor * (velocityPacket.c() / 8000.0), factor * (velocityPacket.d() / 8000.0)));
         return;
      }

      if (event.getPacket() instanceof net.minecraft.lb.pb) {
         event.setCancelled(true);
      }
   }

   private static char[] xorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 4;
      }

      return chars;
   }

   // XOR-decodes an obfuscated string literal with a five-character key
   private static String decodeString(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 91;
            break;
         case 1:
            key = 44;
            break;
         case 2:
            key = 22;
            break;
         case 3:
            key = 121;
            break;
         default:
            key = 4;
         }

         chars[index] = (char) (chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}
