// Stand-in for the game (not rebuilt here): the GL state manager; each call is handed to OpenGL as it is.
package net.minecraft.client.s;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Each call goes straight to OpenGL in this stub, unlike the game's state manager, which remembers
 * switches such as blending, depth testing and texturing and skips the GL call when the state
 * would not change, so a redundant call here always reaches the driver.
 */
public class rb {
    public static void D() { GL11.glPushMatrix(); }

    public static void E() { GL11.glPopMatrix(); }

    public static void C() { GL11.glLoadIdentity(); }

    public static void n(int mode) { GL11.glMatrixMode(mode); }

    public static void m(int mask) { GL11.glClear(mask); }

    public static void c() { GL11.glDisable(GL11.GL_ALPHA_TEST); }

    public static void d() { GL11.glEnable(GL11.GL_ALPHA_TEST); }

    public static void l() { GL11.glEnable(GL11.GL_BLEND); }

    public static void k() { GL11.glDisable(GL11.GL_BLEND); }

    public static void w() { GL11.glDisable(GL11.GL_TEXTURE_2D); }

    public static void v() { GL11.glEnable(GL11.GL_TEXTURE_2D); }

    public static void i() { GL11.glDisable(GL11.GL_DEPTH_TEST); }

    public static void j() { GL11.glEnable(GL11.GL_DEPTH_TEST); }

    public static void q() { GL11.glDisable(GL11.GL_CULL_FACE); }

    public static void p() { GL11.glEnable(GL11.GL_CULL_FACE); }

    public static void g() { GL11.glDisable(GL11.GL_LIGHTING); }

    public static void B() { GL11.glEnable(0x803A); }

    public static void F() { GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); }

    public static void a(boolean depthMask) { GL11.glDepthMask(depthMask); }

    public static void a(boolean red, boolean green, boolean blue, boolean alpha) { GL11.glColorMask(red, green, blue, alpha); }

    public static void b(int source, int dest) { GL11.glBlendFunc(source, dest); }

    public static void a(m source, f dest) { GL11.glBlendFunc(source.value, dest.value); }

    public static void a(m source, f dest, m sourceAlpha, f destAlpha) {
        GL14.glBlendFuncSeparate(source.value, dest.value, sourceAlpha.value, destAlpha.value);
    }

    public static void c(float red, float green, float blue, float alpha) { GL11.glColor4f(red, green, blue, alpha); }

    public static void c(float x, float y, float z) { GL11.glTranslatef(x, y, z); }

    public static void c(double x, double y, double z) { GL11.glTranslated(x, y, z); }

    public static void b(double x, double y, double z) { GL11.glTranslated(x, y, z); }

    public static void b(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }

    public static void b(float x, float y, float z) { GL11.glScalef(x, y, z); }

    public static void a(double x, double y, double z) { GL11.glScaled(x, y, z); }

    public static void a(double left, double right, double bottom, double top, double near, double far) {
        GL11.glOrtho(left, right, bottom, top, near, far);
    }

    public static void b(int x, int y, int width, int height) { GL11.glViewport(x, y, width, height); }

    public static void b(int target, int name, int value) { GL11.glTexParameteri(target, name, value); }

    public static void a(int target, int level, int xOffset, int yOffset, int x, int y, int width, int height) {
        GL11.glCopyTexSubImage2D(target, level, xOffset, yOffset, x, y, width, height);
    }

    public static void k(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }

    public static void j(int texture) { GL11.glDeleteTextures(texture); }

    public static void r(int list) { GL11.glCallList(list); }

    public static void d(float width) { GL11.glLineWidth(width); }
}
