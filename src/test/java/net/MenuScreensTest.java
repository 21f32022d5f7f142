package net;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

class MenuScreensTest extends ClientTest {
    @BeforeAll
    static void openWindow() throws Exception {
        window();
    }

    @AfterEach
    void removePlugins() throws Exception {
        try (var files = Files.walk(Client.pluginManager.getPluginFolder().toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    /** The screen the game shows when it is back at the menu, with no world. */
    MainMenuScreen title() {
        net.minecraft.a.db world = game.w_2;
        game.w_2 = null;
        game.a((net.minecraft.client.g.w) null);
        game.w_2 = world;
        return (MainMenuScreen) game.J;
    }

    static net.minecraft.client.g.f button(net.minecraft.client.g.w screen, int id) {
        for (net.minecraft.client.g.f button : (List<net.minecraft.client.g.f>) screen.buttons()) {
            if (button.l_2 == id) {
                return button;
            }
        }
        throw new AssertionError(id);
    }

    static void press(net.minecraft.client.g.w screen, int id) throws Exception {
        screen.click(button(screen, id).i + 1, button(screen, id).j + 1, 0);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    void frame() {
        game.H.drawn.clear();
        game.H.positions.clear();
        game.renderFrame(0, 0, 1.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void theTitleScreenShowsWithNoWorldAndEachButtonOpensItsScreenOrQuits() throws Exception {
        title();
        frame();
        Thread.sleep(20);
        frame();
        // the logo placeholder (white) over the panorama (grey)
        assertEquals(255, red(200, 80));
        assertTrue(red(200, 25) < 255);
        tick(30);
        Map<Integer, Class<?>> opens = Map.of(0, net.minecraft.client.g.pb.class, 1, net.minecraft.client.g.ec.class,
                2, net.minecraft.client.g.ob.class, 3, WaypointSettings.class, 5, net.minecraft.client.g.lb.class);
        for (Map.Entry<Integer, Class<?>> button : opens.entrySet()) {
            press(title(), button.getKey());
            assertInstanceOf(button.getValue(), game.J);
        }
        press(title(), 4);
        assertFalse(game.running);
        game.running = true;
        // the plugin button is built disabled: a click passes it by, its action opens the plugin screen
        MainMenuScreen screen = title();
        press(screen, 7);
        assertSame(screen, game.J);
        screen.b(button(screen, 7));
        assertInstanceOf(PluginListScreen.class, game.J);
    }

    @Test
    void anUpdateFromTheRemoteSettingsAddsItsButtonWhoseHiddenAddressFailsBeforeAnyBrowser() throws Exception {
        MainMenuScreen screen = title();
        client.settings.load("{\"update\": \"v2\"}");
        screen.f();
        assertEquals("v2", button(screen, 6).k);
        assertThrows(java.net.MalformedURLException.class, () -> press(screen, 6));
    }

    @Test
    void thePluginScreenShowsTheSelectedPluginAndItsSwitchIsKeptAcrossARestart() throws Exception {
        File folder = Client.pluginManager.getPluginFolder();
        Files.writeString(new File(folder, "a.json").toPath(), "[{}]");
        // the description's keys are hidden (empty): its one value is the name, version and every other value
        Files.writeString(new File(folder, "b.json").toPath(), "[{\"\": \"Foo\"}]");
        client.start();
        MainMenuScreen title = title();
        title.b(button(title, 7));
        PluginListScreen screen = (PluginListScreen) game.J;
        List descriptions = Client.pluginManager.getPlugins();
        assertNull(Client.pluginManager.getPlugin((ProfileConfig) descriptions.get(0)));
        Plugin foo = Client.pluginManager.getPlugin((ProfileConfig) descriptions.get(1));

        screen.click(50, 80, 0);
        frame();
        List<String> drawn = game.H.drawn;
        int row = drawn.indexOf("\u00a7lFoo");
        // its row (name, version), the title, its name and version at the right, then its six settings (key, value)
        assertEquals(List.of("\u00a7lFoo", "Foo", "", "Foo", "Foo"), drawn.subList(row, row + 5));
        assertArrayEquals(new int[]{208, 40}, java.util.Arrays.copyOf(game.H.positions.get(row + 3), 2));
        assertEquals(6, java.util.Collections.frequency(drawn.subList(row + 5, drawn.size()), "Foo"));

        press(screen, 1);
        assertTrue(foo.isEnabled());
        press(screen, 1);
        assertFalse(foo.isEnabled());
        foo.toggle();
        assertTrue(foo.isEnabled());
        foo.toggle();
        assertFalse(foo.isEnabled());
        press(screen, 1);
        press(screen, 0);
        assertEquals(folder, net.minecraft.client.s.qc.opened);
        press(screen, 2);
        assertSame(title, game.J);

        client.start();
        ProfileConfig restarted = (ProfileConfig) Client.pluginManager.getPlugins().get(1);
        assertTrue(Client.pluginManager.getPlugin(restarted).isEnabled());
    }

    @Test
    void theAccountScreenImportsEachAccountOnceAndALoginEndsInTheRefusal() throws Exception {
        press(title(), 3);
        WaypointSettings screen = (WaypointSettings) game.J;
        File file = File.createTempFile("accounts", ".txt");
        Files.writeString(file.toPath(), "alex:secret\nno account\nalex:secret\nbob:hunter2\n");
        press(screen, 0);
        // the import asks for the file with a file chooser: answered here as the user would
        await(() -> chooser() != null);
        javax.swing.JFileChooser chooser = chooser();
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        await(() -> screen.waypointList.a() == 2);
        assertEquals(List.of("alex:secret", "bob:hunter2"), screen.lines);

        screen.click(game.width / 2, 40, 0);
        frame();
        press(screen, 1);
        await(() -> {
            frame();
            return game.H.drawn.stream().anyMatch(text -> text.contains("Sign-in refused"));
        });
        assertNull(game.session);
    }

    static javax.swing.JFileChooser chooser() {
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            if (window.isShowing() && window instanceof javax.swing.JDialog) {
                return (javax.swing.JFileChooser) ((javax.swing.JDialog) window).getContentPane().getComponent(0);
            }
        }
        return null;
    }
}
