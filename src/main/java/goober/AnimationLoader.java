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
   private static AnimationTrack[][] animationsByTexture = null;
   private static final String[] strings = new String[] {
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
      xorString(xorChars("")),
   };

   public static void clear() {
      animationsByTexture = null;
   }

   public static void reload() {
      clear();
      if (Util.isAnimationsEnabled()) {
         animationsByTexture = loadAnimations();
      }
   }

   private static AnimationTrack[][] loadAnimations() {
      AnimationTrack[][] alistanimation = new AnimationTrack[10][0];
      String path = strings[1];
      int maxNum = -1;

      for (int i = 0; i < alistanimation.length; i++) {
         String path1 = path + i + strings[4];
         List<AnimationTrack> list = new ArrayList<>();

         for (int j = 1; j < 1000; j++) {
            String path2 = path1 + j + strings[0];

            try {
               InputStream in = Util.getResourceStream(new uc(path2));
               if (in == null) {
                  break;
               }

               Properties props = new Properties();
               props.load(in);
               in.close();
               Util.log(strings[3] + path2);
               String pathProps = path1 + j + strings[2];
               AnimationTrack ta = new AnimationTrack(props, pathProps);
               if (ta.isValid(path2)) {
                  uc either = new uc(ta.texturePath);
                  h tex = TextureUtil.getTexture(either);
                  if (tex == null) {
                     Util.error(strings[5] + either);
                  } else {
                     ta.textureId = tex.b();
                     list.add(ta);
                     in.close();
                  }
               }
            } catch (FileNotFoundException e) {
               break;
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         if (list.size() > 0) {
            alistanimation[i] = list.toArray(new AnimationTrack[list.size()]);
            maxNum = i;
         }
      }

      if (maxNum < 0) {
         return null;
      } else {
         AnimationTrack[][] newAnims = new AnimationTrack[maxNum + 1][0];

         for (int i = 0; i < newAnims.length; i++) {
            newAnims[i] = alistanimation[i];
         }

         return newAnims;
      }
   }

   public static void renderAnimations(db worldProvider, q textureManager, float x, float y) {
      if (animationsByTexture != null) {
         if (Util.getSettings().detailLevel >= 8) {
            int texId = worldProvider.v.p().getId();
            if (texId >= 0 && texId < animationsByTexture.length) {
               AnimationTrack[] anims = animationsByTexture[texId];
               if (anims != null) {
                  long wt = worldProvider.x();
                  int wtd = (int)(wt % 24000L);

                  for (int i = 0; i < anims.length; i++) {
                     AnimationTrack anim = anims[i];
                     if (anim.isActive(worldProvider, wtd)) {
                        anim.render(wtd, x, y);
                     }
                  }

                  BlendMode.setAlphaBlend(y);
               }
            }
         }
      }
   }

   public static boolean hasAnimations(db worldProvider) {
      if (animationsByTexture == null) {
         return false;
      } else if (Util.getSettings().detailLevel < 8) {
         return false;
      } else {
         int texId = worldProvider.v.p().getId();
         if (texId >= 0 && texId < animationsByTexture.length) {
            AnimationTrack[] anims = animationsByTexture[texId];
            return anims == null ? false : anims.length > 0;
         } else {
            return false;
         }
      }
   }

   // first step of decoding an obfuscated string constant
   private static char[] xorChars(String str) {
      char[] chars = str.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= '1';
      }

      return chars;
   }

   // second step: XOR with a repeating five-value key
   private static String xorString(char[] chars) {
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
