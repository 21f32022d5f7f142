package net;

public class PacketEvent extends Toggle {
   public final PacketDirection direction;
   private net.minecraft.ic.hb value;
   public PacketEvent(PacketDirection owner, net.minecraft.ic.hb value) {
      this.value = value;
      this.direction = owner;
   }

   public net.minecraft.ic.hb getPacket() {
      return this.value;
   }

   public void setPacket(net.minecraft.ic.hb value) {
      this.value = value;
   }
}
