package net;

public final class ClientHolder {
   public final net.minecraft.client.a.m holder;

   public ClientHolder(net.minecraft.client.a.m holder) {
      super();
      this.holder = holder;
   }
}
