// Stand-in for the game (not rebuilt here): the frame buffer the game draws into. The stand-in game draws straight
// into the window, so there is nothing to switch.
package net.minecraft.client;

public class Framebuffer {
    /** Draws into the window from here on. */
    public void e() {
    }

    /** Draws into the frame buffer again (with its viewport when asked). */
    public void a(boolean viewport) {
    }
}
