package goober;

import org.junit.jupiter.api.BeforeAll;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The stand-in game and a GL display (Xvfb), made once for the goober tests. */
abstract class GameTest {
    static net.minecraft.client.hb game;

    @BeforeAll
    static void boot() throws Exception {
        // A game already made by an earlier test class is reused; a new one over a fresh temporary
        // directory is made only when P() returns null.
        game = net.minecraft.client.hb.P();
        if (game == null) {
            game = new net.minecraft.client.hb(Files.createTempDirectory("game").toFile());
        }
        // All test classes share one display, since LWJGL allows only one to be created at a time.
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(640, 360));
            Display.create();
        }
    }

    /**
     * Fails the test when no button has the id; on a duplicate id the first in the list wins.
     */
    static net.minecraft.client.g.f button(net.minecraft.client.g.w screen, int id) {
        for (Object button : screen.buttons()) {
            if (((net.minecraft.client.g.f) button).l_2 == id) {
                return (net.minecraft.client.g.f) button;
            }
        }
        throw new AssertionError("no button " + id);
    }

    /** Clicks the button with the id on the open screen. */
    static void click(int id, int mouseButton) throws Exception {
        net.minecraft.client.g.f button = button(game.J, id);
        game.J.click(button.i + 1, button.j + 1, mouseButton);
    }

    /** Draws a frame of the open screen; no GL error. */
    static void draw(int mouseX, int mouseY) {
        game.J.a(mouseX, mouseY, 0.0F);
        // glGetError also clears the flag it reports, so an error from this frame cannot fail a
        // later check.
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }
}
