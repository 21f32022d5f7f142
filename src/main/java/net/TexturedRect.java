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
      buffer.a(org.lwjgl.opengl.GL11.GL_TRIANGLES, net.minecraft.client.b.c.i);
      buffer.b(x + width, y, 0.0D).a(1.0D, 0.0D).e();
      buffer.b(x, y, 0.0D).a(0.0D, 0.0D).e();
      buffer.b(x, y + height, 0.0D).a(0.0D, 1.0D).e();
      buffer.b(x, y + height, 0.0D).a(0.0D, 1.0D).e();
      buffer.b(x + width, y + height, 0.0D).a(1.0D, 1.0D).e();
      buffer.b(x + width, y, 0.0D).a(1.0D, 0.0D).e();
      tessellator.b();
   }

   public void drawTexturedRect(float x, float y, float width, float height, float minU, float minV, float maxU, float maxV) {
      int counter = RenderState.drawCount;
      this.bindTexture();
      net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
      net.minecraft.client.s.kd buffer = tessellator.c();
      buffer.a(org.lwjgl.opengl.GL11.GL_TRIANGLES, net.minecraft.client.b.c.i);
      buffer.b(x + width, y, 0.0D).a(maxU, minV).e();
      buffer.b(x, y, 0.0D).a(minU, minV).e();
      buffer.b(x, y + height, 0.0D).a(minU, maxV).e();
      buffer.b(x, y + height, 0.0D).a(minU, maxV).e();
      buffer.b(x + width, y + height, 0.0D).a(maxU, maxV).e();
      buffer.b(x + width, y, 0.0D).a(maxU, minV).e();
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
