/*
 * Loads animation tracks for each dimension from numbered resource properties files and draws the
 * ones that are active for the current world. The loaded tracks are kept in one static table,
 * indexed by dimension id, that reload fills and clear empties. renderAnimations and hasAnimations
 * both read that table and do nothing unless the settings detail level is at least 8. reload must
 * run before rendering can show anything.
 */
package goober;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.a.db;
import net.minecraft.bb.uc;
import net.minecraft.client.c.h;
import net.minecraft.client.c.q;

public class AnimationLoader {
   /**
    * Null when animations are off, nothing has loaded yet, or no track was found. Otherwise its
    * length is one more than the highest dimension id that has tracks, and dimensions with no
    * tracks hold zero-length arrays rather than null.
    */
   private static AnimationTrack[][] animationsByDimension = null;
   /**
    * Path pieces and log prefixes, built when the class loads by passing each literal through
    * xorChars and then xorString; they are used by index below.
    */
   private static final String[] strings = new String[] {
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
   };

   public static void clear() {
      animationsByDimension = null;
   }

   public static void reload() {
      // Clearing first means that turning animations off leaves no tracks from an earlier load.
      clear();
      if (Util.isAnimationsEnabled()) {
         animationsByDimension = loadAnimations();
      }
   }

   private static AnimationTrack[][] loadAnimations() {
      // Ten dimension slots are scanned, and each starts as an empty array so untouched slots are
      // never null.
      AnimationTrack[][] animations = new AnimationTrack[10][0];
      String path = strings[1];
      int maxNum = -1;

      for (int i = 0; i < animations.length; i++) {
         String dirPath = path + i + strings[4];
         List<AnimationTrack> list = new ArrayList<>();

         // Files are numbered from 1 to at most 999, and the first missing number ends the scan
         // for that dimension, whether the stream is null or a FileNotFoundException is thrown.
         for (int j = 1; j < 1000; j++) {
            String propsPath = dirPath + j + strings[0];

            try {
               InputStream in = Util.getResourceStream(new uc(propsPath));
               if (in == null) {
                  break;
               }

               Properties props = new Properties();
               props.load(in);
               in.close();
               Util.log(strings[3] + propsPath);
               String texturePath = dirPath + j + strings[2];
               AnimationTrack track = new AnimationTrack(props, texturePath);
               // A track that fails validation, or whose texture cannot be found, is left out, but
               // the scan still goes on to the next number.
               if (track.isValid(propsPath)) {
                  uc location = new uc(track.texturePath);
                  h tex = TextureUtil.getTexture(location);
                  if (tex == null) {
                     Util.error(strings[5] + location);
                  } else {
                     track.textureId = tex.b();
                     list.add(track);
                     in.close();
                  }
               }
            } catch (FileNotFoundException e) {
               break;
            } catch (IOException e) {
               // Any other IO error is printed, and the loop then tries the next number.
               e.printStackTrace();
            }
         }

         if (list.size() > 0) {
            animations[i] = list.toArray(new AnimationTrack[list.size()]);
            maxNum = i;
         }
      }

      // The table is trimmed to the highest dimension that has tracks. For example, tracks only in
      // dimensions 0 and 2 give length 3, with slot 1 empty.
      if (maxNum < 0) {
         return null;
      } else {
         AnimationTrack[][] newAnims = new AnimationTrack[maxNum + 1][0];

         for (int i = 0; i < newAnims.length; i++) {
            newAnims[i] = animations[i];
         }

         return newAnims;
      }
   }

   public static void renderAnimations(db world, q textureManager, float skyAngle, float brightness) {
      if (animationsByDimension != null) {
         if (Util.getSettings().detailLevel >= 8) {
            int dimensionId = world.v.p().getId();
            if (dimensionId >= 0 && dimensionId < animationsByDimension.length) {
               AnimationTrack[] anims = animationsByDimension[dimensionId];
               if (anims != null) {
                  long worldTime = world.x();
                  // Reduces world time to a tick within the day, from 0 to 23999; for example,
                  // 30000 becomes 6000.
                  int timeOfDay = (int)(worldTime % 24000L);

                  for (int i = 0; i < anims.length; i++) {
                     AnimationTrack anim = anims[i];
                     if (anim.isActive(world, timeOfDay)) {
                        anim.render(timeOfDay, skyAngle, brightness);
                     }
                  }

                  // Restores alpha blending with the given brightness after the loop, whether or
                  // not any track was drawn.
                  BlendMode.setAlphaBlend(brightness);
               }
            }
         }
      }
   }

   /**
    * Uses the same checks as renderAnimations and answers true only when the current dimension has
    * at least one track.
    */
   public static boolean hasAnimations(db world) {
      if (animationsByDimension == null) {
         return false;
      } else if (Util.getSettings().detailLevel < 8) {
         return false;
      } else {
         int dimensionId = world.v.p().getId();
         if (dimensionId >= 0 && dimensionId < animationsByDimension.length) {
            AnimationTrack[] anims = animationsByDimension[dimensionId];
            return anims == null ? false : anims.length > 0;
         } else {
            return false;
         }
      }
   }

   // first step of decoding an obfuscated string constant
   private static char[] xorChars(String str) {
      // Flips a one-character string against a fixed value and returns longer strings unchanged,
      // ready for xorString.
      char[] chars = str.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= '1';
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
            case 0 -> 3;
            case 1 -> 45;
            case 2 -> 23;
            case 3 -> 76;
            default -> 49;
         };
         chars[i] = (char)(c ^ x);
      }

      return new String(chars).intern();
   }
}
