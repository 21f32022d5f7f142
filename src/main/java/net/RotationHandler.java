package net;

import net.minecraft.bb.g;
import net.minecraft.dc.s;
import net.minecraft.xc.d;
import net.minecraft.xc.h;

/**
 * Manages player rotation overrides.
 */
public class RotationHandler implements Feature {
   protected final NamedItem owner;
   protected float yaw, pitch;
   protected float savedYaw, savedPitch;
   protected float offsetX = 0.5F, offsetY = 0.5F, offsetZ = 0.5F;
   protected boolean enabled = true;
   protected boolean finished = false;

   public RotationHandler(NamedItem owner) {
      this(owner, 0, 0);
   }

   public RotationHandler(NamedItem owner, h vec) {
      this.owner = owner;
      float[] rot = EntityUtil.getRotationsToVec(vec);
      this.yaw = rot[0];
      this.pitch = rot[1];
   }

   public RotationHandler(NamedItem owner, s pos) {
      boolean debug = RadioGroup.debug;
      this.owner = owner;
      float[] rot = EntityUtil.getRotationsTo(pos.a_3() + offsetX, pos.b_4() + offsetY, pos.c_3() + offsetZ);
      this.yaw = rot[0];
      this.pitch = rot[1];
      if (debug) d.Jb = !d.Jb;
   }

   public RotationHandler(NamedItem owner, double x, double y, double z) {
      this.owner = owner;
      float[] rot = EntityUtil.getRotationsTo(x, y, z);
      this.yaw = rot[0];
      this.pitch = rot[1];
   }

   public RotationHandler(NamedItem owner, float yaw, float pitch) {
      this.owner = owner;
      this.yaw = yaw;
      this.pitch = pitch;
   }

   @Override
   public NamedItem getState() {
      return owner;
   }

   /** Applies the stored rotation to the player. */
   @Override
   public void tick() {
      applyRotation();
   }

   /** Restores the saved rotation, then runs init. */
   @Override
   public void render() {
      restoreRotation();
      init();
   }

   protected void applyRotation() {
      savedYaw = minecraft.B.u_2;
      savedPitch = minecraft.B.v;
      minecraft.B.u_2 = yaw;
      minecraft.B.v = pitch;
   }

   protected void restoreRotation() {
      if (enabled) {
         minecraft.B.u_2 = savedYaw;
         minecraft.B.v = savedPitch;
      }
   }

   @Override
   public void init() {}

   @Override
   public void reset() {}

   public boolean isEnabled() { return enabled; }
   public void setEnabled(boolean enabled) { this.enabled = enabled; }

   public float getYaw() { return yaw; }
   public void setYaw(float yaw) { this.yaw = yaw; }

   public float getPitch() { return pitch; }
   public void setPitch(float pitch) { this.pitch = pitch; }

   public void setRotationFromVec(h vec) {
      float[] rot = EntityUtil.getRotationsToVec(vec);
      this.yaw = rot[0];
      this.pitch = rot[1];
   }

   public void setLookAt(s pos) {
      float[] rot = EntityUtil.getRotationsTo(pos.a_3() + offsetX, pos.b_4() + offsetY, pos.c_3() + offsetZ);
      this.yaw = rot[0];
      this.pitch = rot[1];
   }

   public void setLookAtFacing(s pos, g facing) {
      boolean debug = RadioGroup.debug;
      float[] rot = EntityUtil.getRotationsTo(
         pos.a_3() + 0.5F + facing.getDirectionVec().a_3() / 2.0F,
         pos.b_4() + 0.5F + facing.getDirectionVec().b_4() / 2.0F,
         pos.c_3() + 0.5F + facing.getDirectionVec().c_3() / 2.0F);
      this.yaw = rot[0];
      this.pitch = rot[1];
      if (d.Jb) RadioGroup.debug = !debug;
   }

   public void setLookAtPoint(double x, double y, double z) {
      float[] rot = EntityUtil.getRotationsTo(x, y, z);
      this.yaw = rot[0];
      this.pitch = rot[1];
   }

   public void setRotation(float yaw, float pitch) {
      this.yaw = yaw;
      this.pitch = pitch;
   }

   public float getOffsetX() { return offsetX; }
   public void setOffsetX(float offsetX) { this.offsetX = offsetX; }
   public float getOffsetY() { return offsetY; }
   public void setOffsetY(float offsetY) { this.offsetY = offsetY; }
   public float getOffsetZ() { return offsetZ; }
   public void setOffsetZ(float offsetZ) { this.offsetZ = offsetZ; }

   @Override public boolean isActive() { return finished; }
   @Override public void setActive(boolean active) { this.finished = active; }
}
