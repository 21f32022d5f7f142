/*
 * Base screen that turns on LWJGL keyboard repeat events when it is built and turns them off again
 * in g(), so a held key produces repeated key events while the screen is in use. Every other
 * override only delegates to the superclass.
 */
package net;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

public class KeyRepeatScreen extends net.minecraft.client.g.w {
   /**
    * Shared reference to the client singleton, available to subclasses.
    */
   protected static final Client instance = Client.INSTANCE;
   public static int tickCount;

   public KeyRepeatScreen() {
      Keyboard.enableRepeatEvents(true);
   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      super.a(mouseX, mouseY, partialTicks);
   }

   @Override
   protected void a(char typedChar, int keyCode) throws IOException {
      super.a(typedChar, keyCode);
   }

   @Override
   protected void a(int mouseX, int mouseY, int button) throws IOException {
      super.a(mouseX, mouseY, button);
   }

   @Override
   protected void b(int mouseX, int mouseY, int button) {
      super.b(mouseX, mouseY, button);
   }

   @Override
   public void d() throws IOException {
      super.d();
   }

   @Override
   public void f() {
      super.f();
   }

   @Override
   public void g() {
      super.g();
      // Reverses the constructor's enableRepeatEvents(true), and runs only after super.g() has
      // returned.
      Keyboard.enableRepeatEvents(false);
   }
}
