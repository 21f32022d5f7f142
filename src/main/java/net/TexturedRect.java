package net;

public class TexturedRect {
   private final net.minecraft.bb.uc texture;

   public TexturedRect(String location) {
      this.texture = new net.minecraft.bb.uc(location);
      net.minecraft.client.hb.P().eb().a(this.texture);
   }

   public void drawRect(float x, float y, float width, float height) {
      this.bindTexture();
      net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
      net.minecraft.client.s.kd buffer = tessellator.c();
      buffer.a(4, net.minecraft.client.b.c.i);
      buffer.b((double)(x + width), (double)y, 0.0D).a(1.0D, 0.0D).e();
      buffer.b((double)x, (double)y, 0.0D).a(0.0D, 0.0D).e();
      buffer.b((double)x, (double)(y + height), 0.0D).a(0.0D, 1.0D).e();
      buffer.b((double)x, (double)(y + height), 0.0D).a(0.0D, 1.0D).e();
      buffer.b((double)(x + width), (double)(y + height), 0.0D).a(1.0D, 1.0D).e();
      buffer.b((double)(x + width), (double)y, 0.0D).a(1.0D, 0.0D).e();
      tessellator.b();
   }

   public void drawTexturedRect(float x, float y, float width, float height, float minU, float minV, float maxU, float maxV) {
      int counter = RenderState.drawCount;
      this.bindTexture();
      net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
      net.minecraft.client.s.kd buffer = tessellator.c();
      buffer.a(4, net.minecraft.client.b.c.i);
      buffer.b((double)(x + width), (double)y, 0.0D).a((double)maxU, (double)minV).e();
      buffer.b((double)x, (double)y, 0.0D).a((double)minU, (double)minV).e();
      buffer.b((double)x, (double)(y + height), 0.0D).a((double)minU, (double)maxV).e();
      buffer.b((double)x, (double)(y + height), 0.0D).a((double)minU, (double)maxV).e();
      buffer.b((double)(x + width), (double)(y + height), 0.0D).a((double)maxU, (double)maxV).e();
      buffer.b((double)(x + width), (double)y, 0.0D).a((double)maxU, (double)minV).e();
      tessellator.b();
      if (net.minecraft.xc.d.Jb) {
         counter++;
         RenderState.drawCount = counter;
      }
   }

   public void bindTexture() {
      net.minecraft.client.hb.P().eb().a(this.texture);
      net.minecraft.client.s.rb.v();
   }

   @Override
   public String toString() {
      return this.texture.a();
   }
}
