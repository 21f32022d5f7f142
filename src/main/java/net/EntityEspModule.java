package net;

import java.util.Iterator;
import net.minecraft.client.b.c;
import net.minecraft.client.s.id;
import net.minecraft.client.s.kd;
import net.minecraft.client.s.rb;
import org.lwjgl.opengl.GL11;

public class EntityEspModule extends Module implements ProgressListener {
   private final BooleanSetting players = new BooleanSetting(strings[2], strings[5]);
   private final BooleanSetting animals = new BooleanSetting(strings[12], strings[18]);
   private final BooleanSetting others = new BooleanSetting(strings[22], strings[9]);
   private final BooleanSetting monsters = new BooleanSetting(strings[23], strings[17]);
   private final BooleanSetting tracers = new BooleanSetting(strings[4], strings[13]);
   private final BooleanSetting ignoreInvisible = new BooleanSetting(strings[6], strings[19]);
   private final BooleanSetting onlyPlayers = new BooleanSetting(strings[16], strings[14]);
   private final BoxOutlineRenderer[] boxCache = new BoxOutlineRenderer[1048575];
   private final SliderSetting opacity = new SliderSetting(strings[3], "", 0.0F, 50.0F, 100.0F, 1.0F, strings[10]);
   private final ListSetting2 renderMode = new ListSetting2(strings[1], strings[11], new String[]{strings[8], strings[21], strings[7], strings[4]});
   private static final String[] strings = {decodeString(xorChars("")),
         decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")),
         decodeString(xorChars("")), decodeString(xorChars("")),
         decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")),
         decodeString(xorChars("")),
         decodeString(xorChars("")),
         decodeString(xorChars("")), decodeString(xorChars("")),
         decodeString(xorChars("")),
         decodeString(xorChars("")), decodeString(xorChars("")),
         decodeString(xorChars("")),
         decodeString(xorChars("")),
         decodeString(xorChars("")),
         decodeString(xorChars("")),
         decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};

   public EntityEspModule() {
      super(strings[15], strings[20], 48);
      this.setCategory(Category.VISUAL);
      this.addSettings(new ConfigNode[]{this.players, this.animals, this.others, this.monsters, this.tracers, this.ignoreInvisible, this.onlyPlayers, this.renderMode, this.opacity});
      this.setEnabled(false);
      this.players.setEnabled(true);
      this.tracers.setEnabled(true);
      this.renderMode.setIndex(1);
   }

   @Override
   public void onEnable() {
      client.renderManager.addPreRenderer(this);
   }

   @Override
   public void onDisable() {
      client.renderManager.removePreRenderer(this);
   }

   @Override
   public void render(float partialTicks) {
      int spare = XRayModule.spareCounter;
      Iterator iterator = mc.w_2.c_2.iterator();
      // unless spare is 0, the first element is taken without a hasNext() check
      boolean checkNext = spare == 0;

      while(true) {
         if(checkNext && !iterator.hasNext()) {
            if(spare == 0) {
               return;
            }
            continue;
         }
         checkNext = true;

         Object element = iterator.next();
         if(!(element instanceof net.minecraft.xc.h) && spare == 0) {
            continue;
         }

         net.minecraft.xc.h entity = (net.minecraft.xc.h)element;
         if(entity == mc.B) {
            continue;
         }

         if(entity.G) {
            continue;
         }

         if(!EntityUtil.isValidTarget(entity, this.monsters.isEnabled(), this.animals.isEnabled(), this.others.isEnabled(), this.players.isEnabled())) {
            continue;
         }

         if(this.ignoreInvisible.isEnabled() && !EntityUtil.isVisible(entity)) {
            continue;
         }

         if(this.onlyPlayers.isEnabled() && !EntityUtil.isPlayer(entity) && spare == 0) {
            continue;
         }

         int index = net.minecraft.xc.u.a(entity);
         float offsetX = (float)(ProjectionUtil.lerp(entity.l_2, entity.o_2, partialTicks) - mc.sb().o);
         float offsetY = (float)(ProjectionUtil.lerp(entity.m_2, entity.p_2, partialTicks) - mc.sb().p);
         float offsetZ = (float)(ProjectionUtil.lerp(entity.n_2, entity.q_2, partialTicks) - mc.sb().q);
         float light = mc.B.a((net.minecraft.xc.d)entity);
         boolean isFriend = client.friendManager.isFriend(entity.a_3());
         if(this.tracers.isEnabled()) {
            this.drawTracer(offsetX, offsetY, offsetZ, entity, light, isFriend);
         }

         this.drawEntity(entity, light, isFriend, false, this.opacity.getValue() / 100.0F);
         if(this.renderMode.getIndex() == 1) {
            rb.D();
            rb.c(offsetX, offsetY, offsetZ);
            rb.b(-entity.u_2, 0.0F, 1.0F, 0.0F);
            this.cacheBox(entity, index);
            this.boxCache[index].render();
            rb.E();
            if(spare == 0) {
               continue;
            }
         }

         if(this.renderMode.getIndex() == 2) {
            rb.D();
            rb.c(offsetX, offsetY, offsetZ);
            rb.b(-mc.B.u_2, 0.0F, 1.0F, 0.0F);
            float boxWidth = (float)(entity.Fb().d_2 - entity.Fb().a);
            float boxHeight = (float)(entity.Fb().e - entity.Fb().b);
            id tessellator = id.a();
            kd worldRenderer = tessellator.c();
            worldRenderer.a(GL11.GL_LINE_LOOP, c.g);
            worldRenderer.b(-boxWidth, 0.0D, 0.0D).e();
            worldRenderer.b(-boxWidth, boxHeight, 0.0D).e();
            worldRenderer.b(boxWidth, boxHeight, 0.0D).e();
            worldRenderer.b(boxWidth, 0.0D, 0.0D).e();
            tessellator.b();
            rb.E();
            if(spare == 0) {
               continue;
            }
         }

         if(this.renderMode.getIndex() == 3) {
            GlUtil.setColor(1.0F, light / 64.0F, 0.0F, 1.0F);
            id tessellator = id.a();
            kd worldRenderer = tessellator.c();
            worldRenderer.a(GL11.GL_LINES, c.g);
            worldRenderer.b(offsetX, offsetY, offsetZ).e();
            worldRenderer.b(offsetX, offsetY + entity.I, offsetZ).e();
            tessellator.b();
         }
      }
   }

   private void cacheBox(net.minecraft.xc.h entity, int index) {
      if(this.boxCache[index] == null) {
         double width = entity.Fb().d_2 - entity.Fb().a;
         double height = entity.Fb().e - entity.Fb().b;
         double depth = entity.Fb().f - entity.Fb().c;
         this.boxCache[index] = new BoxOutlineRenderer(new net.minecraft.dc.e(-width / 2.0D, 0.0D, -depth / 2.0D, width / 2.0D, height, depth / 2.0D));
         this.boxCache[index].setFilled(false);
         this.boxCache[index].render();
         client.addNotification(NotificationType.INFO, getKey(), 5000, new String[]{strings[0], "" + entity.a_3() + ""});
      }

   }

   private void drawTracer(float x, float y, float z, net.minecraft.xc.h entity, float light, boolean isFriend) {
      float alpha = this.opacity.getValue() / 100.0F;
      if(isFriend) {
         client.renderManager.drawTracer(x, y, z, client.friendManager.getColor(), alpha);
         if(XRayModule.spareCounter == 0) {
            return;
         }
      }

      if(client.settings.teams.isEnabled()) {
         if(client.settings.teams.isTeammate(entity)) {
            int colorValue = client.settings.teams.getColor();
            client.renderManager.drawTracer(x, y, z, (colorValue >> 16 & 255) / 255.0F, (colorValue >> 8 & 255) / 255.0F, (colorValue & 255) / 255.0F, alpha);
            return;
         }

         int teamColor = client.settings.teams.getTeamColor(entity);
         if(teamColor != -1) {
            client.renderManager.drawTracer(x, y, z, (teamColor >> 16 & 255) / 255.0F, (teamColor >> 8 & 255) / 255.0F, (teamColor & 255) / 255.0F, alpha);
            return;
         }
      }

      client.renderManager.drawTracer(x, y, z, 1.0F, light / 64.0F, 0.0F, alpha);
   }

   private void drawEntity(net.minecraft.xc.h entity, float light, boolean isFriend, boolean useLight, float alpha) {
      int spare = XRayModule.spareCounter;
      if(isFriend) {
         GlUtil.setColorObjectAlpha(client.friendManager.getColor(), alpha);
         if(spare == 0) {
            return;
         }
      }

      if(client.settings.teams.isEnabled()) {
         if(client.settings.teams.isTeammate(entity)) {
            GlUtil.setColorHexAlpha(client.settings.teams.getColor(), alpha);
            return;
         }

         int teamColor = client.settings.teams.getTeamColor(entity);
         if(teamColor != -1) {
            GlUtil.setColorHexAlpha(teamColor, alpha);
            return;
         }
      }

      if(useLight) {
         GlUtil.setColor(1.0F, light / 64.0F, 0.0F, alpha);
         if(spare == 0) {
            return;
         }
      }

      if(entity.Z > 0) {
         GlUtil.setColor(1.0F, 1.0F - entity.Z / (entity.kc / 2.0F), 0.0F, alpha);
         if(spare == 0) {
            return;
         }
      }

      GlUtil.setColor(0.0F, 1.0F, 0.0F, alpha);
   }

   private static char[] xorChars(String text) {
      char[] chars = text.toCharArray();
      if(chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 57);
      }

      return chars;
   }

   // XOR-decodes an entry of the string table
   private static String decodeString(char[] cs) {
      int length = cs.length;
      char[] work = cs;

      for(int index = 0; length > index; ++index) {
         char[] current = work;
         int pos = index;
         char c = work[index];
         byte key;
         switch(index % 5) {
         case 0:
            key = 73;
            break;
         case 1:
            key = 12;
            break;
         case 2:
            key = 107;
            break;
         case 3:
            key = 80;
            break;
         default:
            key = 57;
         }

         current[pos] = (char)(c ^ key);
      }

      return (new String(work)).intern();
   }
}
