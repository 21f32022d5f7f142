package net;

public class EventfulPlayerController extends net.minecraft.client.a.e {
   private final net.minecraft.client.hb host;
   private final net.minecraft.client.ab.i connection;

   public EventfulPlayerController(net.minecraft.client.hb host, net.minecraft.client.ab.i connection) {
      super(host, connection);
      this.host = host;
      this.connection = connection;
   }

   @Override
   public net.minecraft.client.cb.c a(net.minecraft.a.db world, net.minecraft.o.m stats) {
      Client.INSTANCE.eventManager.post(new ClientHolder((net.minecraft.client.a.m) world));
      return new EventfulPlayer(this.host, world, this.connection, stats);
   }
}
