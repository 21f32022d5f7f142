package net;

class TargetFilter extends EntityFilter2 {
   final RotationAim rotationAim;

   TargetFilter(RotationAim rotationAim) {
      this.rotationAim = rotationAim;
   }

   @Override
   protected boolean isValidPosition(net.minecraft.dc.s pos) {
      net.minecraft.m.k state = RotationAim.getClient(this.rotationAim).w_2.b(pos);
      if (state.c_3() == net.minecraft.gc.u.b) {
         return false;
      }

      // Only blocks that break instantly and are within reach qualify
      if (state.a(RotationAim.getClient(this.rotationAim).B, RotationAim.getClient(this.rotationAim).w_2, pos) >= 1.0F) {
         if (ProjectionUtil.distanceFromEyes(pos) < RotationAim.getClient(this.rotationAim).m_2.d()) {
            return true;
         }

         return false;
      }

      return false;
   }

   @Override
   protected net.minecraft.bb.g getDirection(net.minecraft.dc.s pos) {
      return net.minecraft.bb.g.UP;
   }
}
