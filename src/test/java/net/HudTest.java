/*
 * Renders whole frames and reads game.H, which records each drawn string in drawn and a parallel
 * positions entry holding x, y and colour, to check the client's HUD elements: the module list's
 * order, placement and colours, the labels, a timed notification, switching an element from the
 * GUI, and the radar and compass. Each test gets the client fresh from ClientTest, and the shared
 * window exists before any of them runs.
 */
package net;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class HudTest extends ClientTest {
    @BeforeAll
    static void openWindow() throws Exception {
        window();
    }

    <T extends HudElement> T element(Class<T> type) {
        for (Object element : client.guiManager.getChildren()) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        throw new AssertionError(type);
    }

    /**
     * Both recorders are cleared first so indices in drawn and positions refer to this frame only,
     * and every frame is checked for GL errors.
     */
    List<String> frame() {
        game.H.drawn.clear();
        game.H.positions.clear();
        game.renderFrame(0, 0, 1.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        return game.H.drawn;
    }

    @Test
    void theModuleListShowsTheSwitchedOnModulesInTheChosenOrder() {
        ModuleListScreen list = element(ModuleListScreen.class);
        ((ListSetting2) list.getChildren().get(2)).setIndex(1);
        module(KillAuraModule.class).setEnabled(true);
        module(MiningModule.class).setEnabled(true);
        List<String> drawn = frame();
        // With order index 1, farming is drawn before nuker, and shape miner is absent; index 2
        // reverses the order.
        assertTrue(drawn.indexOf("farming") >= 0 && drawn.indexOf("farming") < drawn.indexOf("nuker"), drawn.toString());
        assertFalse(drawn.contains("shape miner"));
        ((ListSetting2) list.getChildren().get(2)).setIndex(2);
        drawn = frame();
        assertTrue(drawn.indexOf("nuker") < drawn.indexOf("farming"));
        int top = game.H.positions.get(drawn.indexOf("nuker"))[1];
        // Moved to y 200, the list stacks upwards: nuker ends below farming, while its earlier top
        // was above 200.
        list.setPosition(list.getX(), 200);
        frame();
        assertTrue(game.H.positions.get(game.H.drawn.indexOf("nuker"))[1] > game.H.positions.get(game.H.drawn.indexOf("farming"))[1]);
        assertTrue(top < 200);
        ((ListSetting2) list.getChildren().get(1)).setIndex(5);
        ((ListSetting2) list.getChildren().get(3)).setIndex(1);
        drawn = frame();
        int farming = drawn.indexOf("farming");
        // With these indices the mining module's child count is drawn right after farming, and
        // farming's colour is 9864269 at full alpha.
        assertEquals(String.valueOf(module(MiningModule.class).getChildren().size()), drawn.get(farming + 1));
        assertEquals(0xFF000000 | 9864269, game.H.positions.get(farming)[2]);
    }

    @Test
    void theLabelsShowTheirValues() {
        assertTrue(frame().contains("stand-in"));
        assertEquals(2, element(ClockHud.class).getWidth());
    }

    @Test
    void aNotificationSlidesInAndGoesWhenItsTimeIsUp() throws Exception {
        // The notification lasts 300 ms; its x falls between two frames while it slides in, and
        // after 350 ms it is no longer drawn.
        client.addNotification(NotificationType.INFO, "title", 300, new String[]{"news"});
        int first = game.H.positions.get(frame().indexOf("news"))[0];
        int second = game.H.positions.get(frame().indexOf("news"))[0];
        assertTrue(second < first);
        Thread.sleep(350);
        assertFalse(frame().contains("news"));
    }

    @Test
    void elementsAreSwitchedFromTheGuiAndTheHudHidesUnderIt() {
        VersionLabel version = element(VersionLabel.class);
        NodeComponent row = HandlerRegistry.createHandler(version);
        // The first render at (5, 5) with button 0 switches the label off and the second switches
        // it back on.
        row.render(client.guiManager.overlay, 0, 0, 100, 12, 5, 5, 0);
        assertFalse(frame().contains("stand-in"));
        row.render(client.guiManager.overlay, 0, 0, 100, 12, 5, 5, 0);
        assertTrue(frame().contains("stand-in"));
        // With the GUI opened by the key, a pass through game.S.a draws no label.
        client.onKey(org.lwjgl.input.Keyboard.KEY_RSHIFT);
        game.H.drawn.clear();
        game.S.a(1.0F);
        assertFalse(game.H.drawn.contains("stand-in"));
    }

    @Test
    void theRadarShowsPlayersAndWaypointsAndTheCompassTheHeadings() {
        Radar radar = element(Radar.class);
        ((BooleanSetting) radar.getChildren().get(0)).setEnabled(true);
        client.friendManager.addFriend("Alex");
        for (String name : new String[]{"Alex", "Bob"}) {
            // Bob has team set and is expected in -65408; Alex, added as a friend, in the friend
            // colour at full alpha.
            net.minecraft.client.cb.b player = new net.minecraft.client.cb.b(game.w_2, new com.mojang.authlib.GameProfile(null, name));
            player.team = name.equals("Bob");
            player.o_2 = player.l_2 = 10;
            game.w_2.a(player.c_4(), player);
        }
        client.waypointManager.addEntry(new Friend("home", new net.minecraft.dc.s(0, 0, 20)));
        List<String> drawn = frame();
        assertEquals(0xFF000000 | client.friendManager.getColor().getRGB(), game.H.positions.get(drawn.indexOf("Alex"))[2]);
        assertEquals(-65408, game.H.positions.get(drawn.indexOf("Bob"))[2]);
        assertTrue(drawn.contains("home"));

        WaypointRadar compass = element(WaypointRadar.class);
        ((BooleanSetting) compass.getChildren().get(1)).setEnabled(true);
        int south = headings();
        // Setting game.B.u_2 to 90 is expected to move the rightmost empty label 90 units left.
        game.B.u_2 = 90;
        assertEquals(south - 90, headings());
    }

    /** Where the compass draws the heading behind the player (the rightmost of the empty heading labels). */
    int headings() {
        frame();
        int right = Integer.MIN_VALUE;
        // Keeps the largest x among empty strings drawn this frame; Integer.MIN_VALUE comes back
        // if there are none.
        for (int i = 0; i < game.H.drawn.size(); i++) {
            if (game.H.drawn.get(i).isEmpty()) {
                right = Math.max(right, game.H.positions.get(i)[0]);
            }
        }
        return right;
    }
}
