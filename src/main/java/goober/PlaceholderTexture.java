/*
 * Fills the texture with one 1×1 pixel from TextureHelper.createPixels(1, -1), uploaded at
 * construction.
 */
package goober;

public class PlaceholderTexture extends net.minecraft.client.c.a {

  public PlaceholderTexture() {
    a(null);
  }

  @Override
  public void a(net.minecraft.client.n.o resourceManager) {
    int[] pixels = TextureHelper.createPixels(1, -1);
    TextureHelper.uploadPixels(c(), pixels, 1, 1, false, false);
  }

}
