package net;

public class BaseEntryItem extends Toggle {
   public final PacketDirection owner;
   private net.minecraft.ic.hb value;
   public BaseEntryItem(PacketDirection owner, net.minecraft.ic.hb value) {
      this.value = value;
      this.owner = owner;
   }

   public net.minecraft.ic.hb getValue() {
      return this.value;
   }

   public void setValue(net.minecraft.ic.hb value) {
      this.value = value;
   }
}
