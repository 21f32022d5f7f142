/*
 * Builds a chain of smaller copies of a square-sided, power-of-two ARGB image, each made by
 * averaging 2x2 blocks of the level above with alpha weighting. The constructor computes the level
 * sizes first, then the pixel arrays from those sizes, and finally, only if asked, NIO buffers
 * from both, so the order of those steps matters. uploadMipmaps uses the same sizes to reserve
 * OpenGL storage for levels 1 and up.
 */
package goober;

import java.awt.Dimension;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.s.qb;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class MipmapGenerator {
   private final String name;
   private final int width;
   private final int height;
   private final int[] pixels;
   private final boolean uploadBuffers;
   /**
    * Entry i is mip level i+1, with dimensions sizes[i]; the full-size image is not included.
    */
   private int[][] mipmapPixels;
   /**
    * Stays null unless uploadBuffers was true.
    */
   private IntBuffer[] buffers;
   private Dimension[] sizes;
   private static final String[] strings = new String[] {
      xorString(xorChars("")), xorString(xorChars(""))
   };

   public MipmapGenerator(String name, int width, int height, int[] pixels, boolean uploadBuffers) {
      this.name = name;
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      this.uploadBuffers = uploadBuffers;
      this.sizes = mipmapSizes(width, height, name);
      this.mipmapPixels = buildMipmaps(pixels, width, height, this.sizes);
      if (uploadBuffers) {
         this.buffers = toBuffers(this.sizes, this.mipmapPixels);
      }

   }

   /**
    * Returns an empty array after a warning if either side is not a power of two, so no levels are
    * built. For example, 16x4 gives 8x2, 4x1, 2x1 and 1x1, because a side that reaches zero is
    * held at 1 until both sides reach zero.
    */
   public static Dimension[] mipmapSizes(int width, int height, String name) {
      int widthPowered = TextureUtil.ceilPowerOfTwo(width);
      int heightPowered = TextureUtil.ceilPowerOfTwo(height);
      if (widthPowered != width || heightPowered != height) {
         Util.warn(strings[0] + name + strings[1] + width + "" + height);
         return new Dimension[0];
      } else {
         List<Dimension> mipmapSizes = new ArrayList<>();
         int mipWidth = widthPowered;
         int mipHeight = heightPowered;

         // halve both sides until both reach zero, clamping each level to at least 1
         while (true) {
            mipWidth /= 2;
            mipHeight /= 2;
            if (mipWidth <= 0 && mipHeight <= 0) {
               return mipmapSizes.toArray(new Dimension[mipmapSizes.size()]);
            }

            if (mipWidth <= 0) {
               mipWidth = 1;
            }

            if (mipHeight <= 0) {
               mipHeight = 1;
            }

            mipmapSizes.add(new Dimension(mipWidth, mipHeight));
         }
      }
   }

   /**
    * Expects pixels to hold width*height values, and each level reads the one before it using that
    * level's width as the row stride. Once a level has a side of 1, later levels are left as
    * zeros, since a 2x2 read would pass the edge of a one-row or one-column source.
    */
   public static int[][] buildMipmaps(int[] pixels, int width, int height, Dimension[] sizes) {
      int[] prevData = pixels;
      int prevWidth = width;
      boolean active = true;
      int[][] mipmaps = new int[sizes.length][];

      for (int index = 0; index < sizes.length; index++) {
         Dimension size = sizes[index];
         int texWidth = size.width;
         int texHeight = size.height;
         int[] data = new int[texWidth * texHeight];
         mipmaps[index] = data;
         if (active) {
            for (int x = 0; x < texWidth; x++) {
               for (int y = 0; y < texHeight; y++) {
                  // These are the four corners of the 2x2 block at (2x, 2y) in the previous level.
                  // For example, x=1, y=0 and prevWidth 8 give 2, 3, 11 and 10.
                  int id00 = x * 2 + 0 + (y * 2 + 0) * prevWidth;
                  int id01 = x * 2 + 1 + (y * 2 + 0) * prevWidth;
                  int id11 = x * 2 + 1 + (y * 2 + 1) * prevWidth;
                  int id10 = x * 2 + 0 + (y * 2 + 1) * prevWidth;
                  int d = averageQuad(prevData[id00], prevData[id01], prevData[id11], prevData[id10]);
                  data[x + y * texWidth] = d;
               }
            }
         }

         prevData = data;
         prevWidth = texWidth;
         if (texWidth <= 1 || texHeight <= 1) {
            active = false;
         }
      }

      return mipmaps;
   }

   /**
    * Averages pairs first and then the two results, so when alphas differ the four pixels are not
    * weighted equally.
    */
   public static int averageQuad(int col1, int col2, int col3, int col4) {
      int col12 = averagePixel(col1, col2);
      int col34 = averagePixel(col3, col4);
      return averagePixel(col12, col34);
   }

   // alpha-weighted average of two ARGB colors
   private static int averagePixel(int col1, int col2) {
      // The shift keeps the sign, so the mask is needed to bring alpha back into the range 0 to
      // 255.
      int ca1 = (col1 & 0xFF000000) >> 24 & 0xFF;
      int ca2 = (col2 & 0xFF000000) >> 24 & 0xFF;
      int ca12 = (ca1 + ca2) / 2;
      // Weights of 1 for two transparent pixels avoid dividing by zero and give a plain mean. If
      // only one pixel is transparent, its colour is replaced and the mean alpha is halved again.
      // For example, alphas 255 and 0 give alpha 63 and the opaque pixel's colour.
      if (ca1 == 0 && ca2 == 0) {
         ca1 = 1;
         ca2 = 1;
      } else if (ca1 == 0) {
         col1 = col2;
         ca12 /= 2;
      } else if (ca2 == 0) {
         col2 = col1;
         ca12 /= 2;
      }

      int cb1 = col1 >> 16 & 0xFF;
      int cb2 = col2 >> 16 & 0xFF;
      // Each 8-bit colour channel is weighted by its pixel's alpha, so colour from nearly
      // transparent pixels counts little.
      int cb12 = (cb1 * ca1 + cb2 * ca2) / (ca1 + ca2) << 16;
      int cg1 = col1 >> 8 & 0xFF;
      int cg2 = col2 >> 8 & 0xFF;
      int cg12 = (cg1 * ca1 + cg2 * ca2) / (ca1 + ca2) << 8;
      int cr1 = col1 & 0xFF;
      int cr2 = col2 & 0xFF;
      int cr12 = (cr1 * ca1 + cr2 * ca2) / (ca1 + ca2) & 0xFF;
      return ca12 << 24 | cb12 | cg12 | cr12;
   }

   /**
    * Uses a plain mean for alpha. The mask clears the lowest bit of each of the three lower bytes,
    * so adding the two colours cannot carry from one channel into the next before the halving
    * shift.
    */
   private int blendOpaque(int col1, int col2) {
      int ca1 = (col1 & 0xFF000000) >> 24 & 0xFF;
      int ca2 = (col2 & 0xFF000000) >> 24 & 0xFF;
      int ca12 = (ca1 + ca2) / 2;
      return (ca12 << 24) + ((col1 & 16711422) + (col2 & 16711422) >> 1);
   }

   /**
    * Returns null for null sizes. Otherwise it makes one buffer per level, of width*height ints.
    */
   public static IntBuffer[] toBuffers(Dimension[] sizes, int[][] mipmapPixels) {
      if (sizes == null) {
         return null;
      } else {
         IntBuffer[] buffers = new IntBuffer[sizes.length];

         for (int i = 0; i < sizes.length; i++) {
            Dimension dim = sizes[i];
            IntBuffer buffer = qb.d(dim.width * dim.height);
            int[] pixels = mipmapPixels[i];
            // Clearing before put starts writing at index 0, and clearing after put rewinds to the
            // start so a reader sees the whole level.
            buffer.clear();
            buffer.put(pixels);
            buffer.clear();
            buffers[i] = buffer;
         }

         return buffers;
      }
   }

   /**
    * Starts at mip level 1 because level 0 is the base image. The null data pointer only reserves
    * storage, and a size that is not a power of two gives no levels at all.
    */
   public static void uploadMipmaps(int width, int height, String name) {
      Dimension[] sizes = mipmapSizes(width, height, name);

      for (int i = 0; i < sizes.length; i++) {
         Dimension size = sizes[i];
         // BGRA with UNSIGNED_INT_8_8_8_8_REV matches ints packed as ARGB.
         GL11.glTexImage2D(GL11.GL_TEXTURE_2D, i + 1, GL11.GL_RGBA, size.width, size.height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer)null);
      }
   }

   // first step of decoding an obfuscated string constant
   private static char[] xorChars(String str) {
      // Flips a one-character string against a fixed value and returns longer strings unchanged,
      // ready for xorString.
      char[] chars = str.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 23;
      }

      return chars;
   }

   // second step: XOR with a repeating five-value key
   private static String xorString(char[] chars) {
      // XORs each character with a key value picked by its index modulo 5, then interns the
      // result.
      for (int i = 0; i < chars.length; i++) {
         char c = chars[i];
         byte x = switch (i % 5) {
            case 0 -> 64;
            case 1 -> 76;
            case 2 -> 99;
            case 3 -> 108;
            default -> 23;
         };
         chars[i] = (char)(c ^ x);
      }

      return new String(chars).intern();
   }
}
