/*
 * Carries a packet and whether it was sent or received; listeners may swap the packet through
 * setPacket.
 */
package net;

public class PacketEvent extends Toggle {
   public final PacketDirection direction;
   private net.minecraft.ic.hb packet;
   public PacketEvent(PacketDirection direction, net.minecraft.ic.hb packet) {
      this.packet = packet;
      this.direction = direction;
   }

   public net.minecraft.ic.hb getPacket() {
      return this.packet;
   }

   public void setPacket(net.minecraft.ic.hb packet) {
      this.packet = packet;
   }
}
