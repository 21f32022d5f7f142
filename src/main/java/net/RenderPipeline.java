/*
 * Collects per-frame drawing work. It holds pre and post listener lists, whose listeners renderPre
 * and renderPost call with the partial tick, and a list of tracer points that drawTracer fills and
 * flushLines draws as GL lines. beginRender sets blend, line smoothing, depth clamp and line width
 * from client settings, and endRender turns those settings back off, so drawing goes between the
 * two calls. The lists are plain ArrayLists with no locking.
 */
package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL32;

public final class RenderPipeline {
   private final List preRenderers = new ArrayList();
   private final List postRenderers = new ArrayList();
   private List vertexBuffer = new ArrayList();
   private final Client client;
   public static int skipFlag;

   public RenderPipeline(Client client) {
      this.client = client;
   }

   public void renderPre(float partialTicks) {
      int flag = skipFlag;
      Iterator<ProgressListener> iterator = this.preRenderers.iterator();
      // With skipFlag at 0, the loop alternates a hasNext check with one render call, so each
      // listener runs once in insertion order. An empty list returns at once.
      boolean checkNext = flag == 0;

      while (true) {
         if (checkNext) {
            if (!iterator.hasNext()) {
               return;
            }

            checkNext = false;
         } else {
            iterator.next().render(partialTicks);
            checkNext = true;
         }
      }
   }

   public void beginRender() {
      // When line smoothing is on and skipFlag is 0, the break skips the glDisable below and
      // smoothing stays on. When the setting is off, GL_LINE_SMOOTH is explicitly disabled.
      lineSmoothing: {
         try {
            net.minecraft.client.s.rb.D();
            net.minecraft.client.s.rb.c();
            net.minecraft.client.s.rb.l();
            // These are the standard alpha-blend factors: source times alpha plus destination
            // times one minus alpha.
            net.minecraft.client.s.rb.b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            net.minecraft.client.s.rb.w();
            net.minecraft.client.s.rb.i();
            net.minecraft.client.s.rb.a(false);
            if (this.client.settings.lineSmooth.isEnabled()) {
               GL11.glEnable(GL11.GL_LINE_SMOOTH);
               if (skipFlag == 0) {
                  break lineSmoothing;
               }
            }
         } catch (net.minecraft.qc.b ex) {
            throw ex;
         }

         try {
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
         } catch (net.minecraft.qc.b ex) {
            throw ex;
         }
      }

      try {
         // GL_DEPTH_CLAMP stops primitives from being clipped at the near and far planes, so lines
         // that reach past them are still drawn.
         if (this.client.settings.depthClamp.isEnabled()) {
            GL11.glEnable(GL32.GL_DEPTH_CLAMP);
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      net.minecraft.client.s.rb.d(this.client.settings.lineWidth.getValue());
   }

   /**
    * The settings are read again rather than remembered from beginRender, so both calls must see
    * the same setting values for the GL state to be restored.
    */
   public void endRender() {
      try {
         if (this.client.settings.lineSmooth.isEnabled()) {
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      try {
         if (this.client.settings.depthClamp.isEnabled()) {
            GL11.glDisable(GL32.GL_DEPTH_CLAMP);
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      net.minecraft.client.s.rb.v();
      net.minecraft.client.s.rb.j();
      // Reverses the rb.a(false) call made in beginRender.
      net.minecraft.client.s.rb.a(true);
      net.minecraft.client.s.rb.k();
      net.minecraft.client.s.rb.d();
      net.minecraft.client.s.rb.E();
   }

   public void flushLines() {
      int flag = skipFlag;
      // Takes the shared tessellator and its buffer, opens one GL_LINES batch, and adds two
      // vertices for each stored tracer.
      net.minecraft.client.s.id tessellator = net.minecraft.client.s.id.a();
      net.minecraft.client.s.kd buffer = tessellator.c();
      buffer.a(GL11.GL_LINES, net.minecraft.client.b.c.h);
      Iterator iterator = this.vertexBuffer.iterator();
      boolean checkNext = flag == 0;

      while (true) {
         Object next;
         if (checkNext) {
            if (iterator.hasNext()) {
               checkNext = false;
               continue;
            }

            // Runs once after every vertex pair has been added, and before the list is cleared.
            tessellator.b();
            next = this.vertexBuffer;
            // With skipFlag at 0 the list is emptied here, so each drawTracer call is drawn in a
            // single flush only.
            if (flag == 0) {
               ((List) next).clear();
               return;
            }
         } else {
            next = iterator.next();
         }

         // each entry is x, y, z followed by red, green, blue, alpha
         float[] vertex = (float[]) next;
         // The first vertex of every line is at x 0 and z 0, with y taken from hb.P().B.Hb(). The
         // second vertex is the stored point. Both use the stored color.
         buffer.b(0.0, net.minecraft.client.hb.P().B.Hb(), 0.0).a(vertex[3], vertex[4], vertex[5], vertex[6]).e();
         buffer.b(vertex[0], vertex[1], vertex[2]).a(vertex[3], vertex[4], vertex[5], vertex[6]).e();
         checkNext = true;
      }
   }

   /**
    * Same loop as renderPre, but over postRenderers.
    */
   public void renderPost(net.minecraft.client.hb minecraft, float partialTicks) {
      int flag = skipFlag;
      Iterator<ProgressListener> iterator = this.postRenderers.iterator();
      boolean checkNext = flag == 0;

      while (true) {
         if (checkNext) {
            if (!iterator.hasNext()) {
               return;
            }

            checkNext = false;
         } else {
            iterator.next().render(partialTicks);
            checkNext = true;
         }
      }
   }

   /**
    * Channels are scaled from 0–255 to 0–1; for example, red 255 gives 1.0 and 128 gives about
    * 0.502. This overload uses the given alpha instead of the Color's own.
    */
   public void drawTracer(float x, float y, float z, Color color, float alpha) {
      this.drawTracer(x, y, z, color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, alpha);
   }

   public void drawTracer(float x, float y, float z, Color color) {
      this.drawTracer(
         x, y, z, color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F
      );
   }

   /**
    * Stores seven floats in the order flushLines reads them. Nothing is drawn until flushLines
    * runs.
    */
   public void drawTracer(float x, float y, float z, float red, float green, float blue, float alpha) {
      this.vertexBuffer.add(new float[]{x, y, z, red, green, blue, alpha});
   }

   /**
    * For an ArrayList, add always returns true and accepts duplicates, so the same listener added
    * twice is called twice.
    */
   public boolean addPreRenderer(ProgressListener listener) {
      return this.preRenderers.add(listener);
   }

   public boolean removePreRenderer(ProgressListener listener) {
      // Returns false if the listener is absent, and removes only the first match when it was
      // added more than once.
      return this.preRenderers.remove(listener);
   }

   public boolean addPostRenderer(ProgressListener listener) {
      return this.postRenderers.add(listener);
   }

   public boolean removePostRenderer(ProgressListener listener) {
      return this.postRenderers.remove(listener);
   }
}
