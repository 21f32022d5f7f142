package net;

public class AutoMine extends Module implements LookListener {
   private final BooleanSetting swapSetting;
   private final SliderSetting delaySetting;
   private final MillisTimer tickTimer;
   private final HotbarHandler hotbarListener;
   private final net.minecraft.tc.a strengthEffect;
   private final net.minecraft.tc.a fatigueEffect;
   private boolean attacking;
   private net.minecraft.xc.h targetEntity;
   private net.minecraft.m.k targetState;
   private net.minecraft.dc.s targetPos;
   private static final String[] strings = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

   public AutoMine() {
      super(strings[1], strings[4], 36);
      this.swapSetting = new BooleanSetting(strings[5], strings[2]);
      this.delaySetting = new SliderSetting(strings[8], strings[3], 100.0F, 1000.0F, 5000.0F, 50.0F, strings[0]);
      this.tickTimer = new MillisTimer();
      this.hotbarListener = new EntityDistanceComparator(this, this);
      this.attacking = false;
      this.targetEntity = null;
      this.targetState = null;
      this.targetPos = null;
      this.setCategory(Category.MINING);
      this.addSettings(new ConfigNode[]{this.swapSetting, this.delaySetting});
      this.swapSetting.setEnabled(true);
      this.strengthEffect = net.minecraft.tc.a.a(strings[7]);
      this.fatigueEffect = net.minecraft.tc.a.a(strings[6]);
      this.client.hotbarManager.addListener(this);
   }

   @Override
   public void onEnable() {
      this.client.eventManager.register(this);
   }

   @Override
   public void onDisable() {
      this.client.eventManager.unregister(this);
      this.client.hotbarManager.release(this.hotbarListener);
   }

   @MethodTag
   public void onPacket(PacketEvent event) {
      if (event.getPacket() instanceof net.minecraft.x.z) {
         net.minecraft.x.z digPacket = (net.minecraft.x.z)event.getPacket();
         if (this.mc.m_2.i()) {
            return;
         }

         if (digPacket.c() == net.minecraft.x.c.START_DESTROY_BLOCK) {
            this.attacking = true;
            this.targetEntity = null;
            this.targetPos = digPacket.a();
            this.targetState = this.mc.w_2.b(this.targetPos);
            this.client.hotbarManager.acquire(this, this.hotbarListener);
            if (!MiningModule.initialized) {
               return;
            }
         } else {
            return;
         }
      }

      if (!(event.getPacket() instanceof net.minecraft.x.hb)) {
         return;
      }

      net.minecraft.x.hb usePacket = (net.minecraft.x.hb)event.getPacket();
      if (usePacket.a() == net.minecraft.x.e.ATTACK) {
         net.minecraft.xc.d entity = usePacket.a(this.mc.w_2);
         if (entity instanceof net.minecraft.xc.h) {
            this.attacking = false;
            this.targetPos = null;
            this.targetState = null;
            this.targetEntity = (net.minecraft.xc.h)entity;
            this.tickTimer.reset();
            this.client.hotbarManager.acquire(this, this.hotbarListener);
         }
      }

   }

   @MethodTag
   public void onUpdate(MotionEvent event) {
      // a block dig ends once the attack key is no longer held
      if (!this.mc.V.nb.e()) {
         if (this.attacking) {
            this.targetState = null;
            this.targetPos = null;
            this.attacking = false;
            this.client.hotbarManager.release(this.hotbarListener);
         }
      }

      if (this.tickTimer.hasElapsed((int)this.delaySetting.getValue())) {
         if (this.swapSetting.isEnabled()) {
            if (!this.attacking) {
               this.targetEntity = null;
               this.client.hotbarManager.release(this.hotbarListener);
            }

         }
      }
   }

   private boolean isBlockTargeted() {
      return this.targetState != null && this.targetPos != null;
   }

   private boolean isEntityTargeted() {
      return this.targetEntity != null;
   }

   public float getBlockDamage(net.minecraft.dc.s pos, net.minecraft.m.k state, net.minecraft.re player, net.minecraft.e.oe stack) {
      float hardness = state.b(this.mc.w_2, pos);
      if (hardness < 0.0F) {
         return 0.0F;
      } else {
         return !this.canHarvest(player, state, stack) ? this.getDestroySpeed(player, state, stack) / hardness / 100.0F : this.getDestroySpeed(player, state, stack) / hardness / 30.0F;
      }
   }

   public boolean canHarvest(net.minecraft.re player, net.minecraft.m.k state, net.minecraft.e.oe stack) {
      return state.a().l() ? true : (stack != null ? stack.b(state) : false);
   }

   public float getDestroySpeed(net.minecraft.re player, net.minecraft.m.k state, net.minecraft.e.oe stack) {
      boolean flag = MiningModule.initialized;
      float speed = stack.a(state);
      if (speed > 1.0F) {
         int level = net.minecraft.n.x.a(net.minecraft.gc.y.q, stack);
         if (level > 0 && stack != null) {
            speed += level * level + 1;
         }
      }

      if (this.mc.B.a(this.strengthEffect)) {
         speed *= 1.0F + (this.mc.B.b(this.strengthEffect).c() + 1) * 0.2F;
      }

      if (this.mc.B.a(this.fatigueEffect)) {
         float multiplier;
         pick: {
            switch(this.mc.B.b(this.fatigueEffect).c()) {
            case 0:
               multiplier = 0.3F;
               if (!flag) {
                  break pick;
               }
            case 1:
               multiplier = 0.09F;
               if (!flag) {
                  break pick;
               }
            case 2:
               multiplier = 0.0027F;
               if (!flag) {
                  break pick;
               }
            default:
               multiplier = 0.00081F;
            }
         }

         speed *= multiplier;
      }

      if (this.mc.B.a(net.minecraft.y.c.h) && !net.minecraft.n.x.i(this.mc.B)) {
         speed /= 5.0F;
      }

      if (!this.mc.B.z_2) {
         speed /= 5.0F;
      }

      return speed;
   }

   static boolean isAttacking(AutoMine module) {
      return module.attacking;
   }

   static boolean hasBlockTarget(AutoMine module) {
      return module.isBlockTargeted();
   }

   static net.minecraft.dc.s getTargetPos(AutoMine module) {
      return module.targetPos;
   }

   static net.minecraft.m.k getTargetState(AutoMine module) {
      return module.targetState;
   }

   static BooleanSetting getSwapSetting(AutoMine module) {
      return module.swapSetting;
   }

   static boolean hasEntityTarget(AutoMine module) {
      return module.isEntityTargeted();
   }

   static net.minecraft.xc.h getTargetEntity(AutoMine module) {
      return module.targetEntity;
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 41;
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
            key = 8;
            break;
         case 1:
            key = 31;
            break;
         case 2:
            key = 18;
            break;
         case 3:
            key = 102;
            break;
         default:
            key = 41;
         }

         target[position] = (char)(current ^ key);
      }

      return (new String(chars)).intern();
   }
}
