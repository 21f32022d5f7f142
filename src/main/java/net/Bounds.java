package net;

public class Bounds {
   public int left;
   public int top;
   public int right;
   public int bottom;
   final Hud owner;

   protected Bounds(Hud owner) {
      this.owner = owner;
   }
}
