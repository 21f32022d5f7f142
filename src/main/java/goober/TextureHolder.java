/*
 * Holds a base texture and builds a wc from it on the first getCache call; setting a new base
 * texture drops that copy so it is built again.
 */
package goober;

import net.minecraft.client.h.p;
import net.minecraft.client.s.wc;

public class TextureHolder {
   private p baseTexture;
   private wc cache;

   public p getBaseTexture() {
      return this.baseTexture;
   }

   public void setBaseTexture(p baseTexture) {
      this.baseTexture = baseTexture;
      this.cache = null;
   }

   public wc getCache() {
      if (this.cache == null) {
         this.cache = new wc(this.baseTexture, null, 0);
      }

      return this.cache;
   }
}
