package net;

class TargetBlockFilter extends EntityFilter2 {
   final KillAuraModule owner;

   TargetBlockFilter(KillAuraModule owner) {
      super();
      this.owner = owner;
   }

   @Override
   protected boolean isValidPosition(net.minecraft.dc.s pos) {
      net.minecraft.m.k state = KillAuraModule.getGame(this.owner).w_2.b(pos);
      if (state.c_3() != net.minecraft.gc.u.b) {
         return state.c_3() == KillAuraModule.getTarget(this.owner);
      } else {
         return false;
      }
   }

   @Override
   protected net.minecraft.bb.g getDirection(net.minecraft.dc.s pos) {
      return EntityUtil.convert(pos);
   }
}
