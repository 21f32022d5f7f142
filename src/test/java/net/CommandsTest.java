/*
 * Runs the client's commands against the game fixture and checks what they print to the chat lines
 * held by game.S.c(), which packets they send and what they leave in the friend and waypoint
 * managers. run finds a registered command by class and clears the chat first, so the list it
 * returns holds only that command's output; it is the live list, which lets a test wait for lines
 * that arrive later. The last two tests register this test object, whose annotated method typed
 * shows how dispatch turns words into int, float, double, String and player arguments.
 */
package net;

import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The commands the start registers, taken from the registry (their aliases are hidden, empty) and run as typed. */
class CommandsTest extends ClientTest {
    /**
     * Argument lists recorded by typed, one per call, in call order.
     */
    final List<Object> calls = new ArrayList<>();

    List<String> run(Class<?> type, String line) {
        game.S.c().lines.clear();
        for (Object command : client.commandManager.getCommands()) {
            if (type.isInstance(command)) {
                client.commandManager.run((Command) command, line);
                // The live list is returned, not a copy, so lines printed after run returns still
                // show up in it.
                return game.S.c().lines;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    void coordinatesArePrintedAndCopied() {
        // Player at 1.5, 64, -3.2: the expected 1, 64 and -4 show each coordinate floored before
        // it is printed and copied.
        game.B.b(1.5, 64, -3.2, 0, 0);
        // the separator between the numbers is a hidden string
        assertEquals(List.of("164-4"), run(CoordsCommand.class, "c"));
        assertEquals("164-4", net.minecraft.client.g.w.clipboard);
    }

    @Test
    void allModulesAreSwitchedOff() {
        module(SprintModule.class).setEnabled(true);
        module(StepHeight.class).setEnabled(true);
        run(DisableAllCommand.class, "d");
        assertFalse(module(SprintModule.class).isEnabled());
        assertFalse(module(StepHeight.class).isEnabled());
    }

    @Test
    void theServerBrandIsShownOnAServer() {
        game.B.serverBrand = "vanilla";
        // In singleplayer the command prints one empty line; only with singleplayer false does it
        // print the brand, and finally puts the flag back for other tests.
        assertEquals(List.of(""), run(ChatCommand.class, "b"));
        game.singleplayer = false;
        try {
            assertEquals(List.of("vanilla"), run(ChatCommand.class, "b"));
        } finally {
            game.singleplayer = true;
        }
    }

    @Test
    void aRawChatLineIsSent() {
        // Drains packets already queued so the indices below count from the two sends.
        sent();
        run(InfoCommand.class, "say .hello world");
        run(InfoCommand.class, "say");
        List<net.minecraft.ic.hb> sent = sent();
        // Everything after the first word is sent as typed, leading dot included, and a bare say
        // still sends an empty message.
        assertEquals(".hello world", ((net.minecraft.x.g) sent.get(0)).a());
        assertEquals("", ((net.minecraft.x.g) sent.get(1)).a());
        // With a count of 3 on a three-word line, takeWords returns the whole line.
        assertEquals("say .hello world", StringUtils.takeWords("say .hello world", 3));
    }

    @Test
    void hotbarStacksAreDroppedOneClickATick() {
        // Slot 5 is filled too, yet no click on it is expected.
        game.B.ld.a(5).stack = new net.minecraft.e.oe(net.minecraft.gc.u.DIRT);
        game.B.ld.a(36).stack = new net.minecraft.e.oe(net.minecraft.gc.u.S);
        game.B.ld.a(40).stack = new net.minecraft.e.oe(net.minecraft.gc.u.GRASS);
        run(InventoryClearCommand.class, "drop");
        // Packets sent while the command itself ran are dropped before the ticks.
        sent();
        tick(5);
        List<Integer> slots = new ArrayList<>();
        for (Object packet : sent()) {
            if (packet instanceof net.minecraft.x.WindowClick) {
                slots.add(((net.minecraft.x.WindowClick) packet).slot);
            }
        }
        // Each filled slot among 36 and 40 gets a click on its slot followed by one on -999,
        // within the five ticks, and slot 36 is empty afterwards.
        assertEquals(List.of(36, -999, 40, -999), slots);
        assertNull(game.B.ld.a(36).a());
    }

    @Test
    void theModuleListShowsOnGreenAndOffRed() {
        module(SprintModule.class).setEnabled(true);
        String line = run(ModListCommand.class, "m").get(0);
        int count = client.modManager.getModules().size(), on = 0;
        for (Object module : client.modManager.getModules()) {
            on += ((Module) module).isEnabled() ? 1 : 0;
        }
        assertTrue(line.startsWith(String.valueOf(count)), line);
        assertEquals(on, line.split("\u00a7a", -1).length - 1);
        assertEquals(count - on, line.split("\u00a7c", -1).length - 1);
    }

    @Test
    void theChatWindowIsCleared() {
        client.addChatMessage("old");
        // The message added before is gone, and the command itself prints no line.
        assertTrue(run(PluginsCommand.class, "p").isEmpty());
    }

    @Test
    void helpShowsPagesOfFourAndOneCommandsUsage() {
        // One more command makes a second full page of four; help 9, past the last page, prints a
        // single line.
        client.commandManager.register(new Command(new String[]{"echo"}, "echo <text>") {
            @Override
            protected void execute(String input, String[] args) {
            }
        });
        // a page link, then four commands
        assertEquals(5, run(HelpCommand2.class, "help").size());
        assertEquals(5, run(HelpCommand2.class, "help 2").size());
        assertEquals(1, run(HelpCommand2.class, "help 9").size());
        List<String> lines = run(HelpCommand2.class, "help echo");
        assertEquals(5, lines.size());
        assertEquals("echo <text>", lines.get(4));
    }

    @Test
    void thePrefixAndASpaceShowHelpAsThePrefixAloneDoes() {
        game.S.c().lines.clear();
        // The prefix and a space typed into chat print the same five lines as the first help page.
        game.B.a_22(". ");
        assertEquals(5, game.S.c().lines.size());
    }

    @Test
    void aNameHistoryLookupWithItsHiddenAddressFailsInChat() throws Exception {
        List<String> lines = run(UpdateCheckCommand.class, "names Notch");
        // The lookup answers on another thread, so the loop polls the live list up to 500 times 10
        // ms, five seconds.
        for (int i = 0; i < 500 && lines.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(List.of(""), lines);
    }

    @Test
    void aFriendIsRemovedAndTheFileSaved() throws Exception {
        client.friendManager.addFriend("Bob");
        client.friendManager.addFriend("Al");
        client.friendManager.save();
        // The name matches without regard to case: Bob goes, Al stays, and the saved file holds
        // one friend.
        assertEquals(List.of("bob"), run(FriendCommand2.class, "friend bob"));
        assertFalse(client.friendManager.isFriend("Bob"));
        assertTrue(client.friendManager.isFriend("Al"));
        try (FileReader reader = new FileReader(client.friendManager.getFile())) {
            assertEquals(1, JsonParser.parseReader(reader).getAsJsonArray().size());
        }
    }

    /**
     * Each enabled waypoint as its string form, a space and its position's string form, in manager
     * order.
     */
    List<Object> waypoints() {
        List<Object> list = new ArrayList<>();
        for (Object waypoint : client.waypointManager.getEnabledEntries()) {
            list.add(waypoint + " " + ((Friend) waypoint).getPosition());
        }
        return list;
    }

    @Test
    void waypointsAreAddedHereOrAtCoordinatesCountedRemovedAndTheirUsageShown() {
        // Player at 10.5, 64, -3.5, so add home stores the floored 10, 64, -4.
        game.B.b(10.5, 64, -3.5, 0, 0);
        // the messages and the count's format are hidden strings: each line holds only its colour codes
        assertEquals(List.of("\u00a7c\u00a77"), run(AddWaypointCommand.class, "add home"));
        // 2.7 becomes 2, and adding HOME again leaves the first home, so names are unique without
        // regard to case.
        run(AddWaypointCommand.class, "add mine 1 2.7 -3");
        run(AddWaypointCommand.class, "add HOME 5 5 5");
        assertEquals(List.of("home 10,64,-4", "mine 1,2,-3"), waypoints());
        assertEquals(List.of(""), run(WaypointCountCommand.class, "count"));
        run(WaypointCommand.class, "del Mine");
        // Deleting an unknown name changes nothing.
        run(WaypointCommand.class, "del nowhere");
        assertEquals(List.of("home 10,64,-4"), waypoints());
        assertEquals(List.of("", "", ""), run(UsageCommand.class, "waypoint"));
        // A waypoint with only two coordinates, or with no name, is not added, leaving one.
        run(AddWaypointCommand.class, "add two 1 2");
        assertEquals(List.of(""), run(AddWaypointCommand.class, "add"));
        assertEquals(1, waypoints().size());
    }

    @Test
    void waypointsBelongToTheirWorldAndAutomaticNamesRestartInANewOne() {
        run(AddWaypointCommand.class, "add home 1 2 3");
        client.waypointManager.addWaypoint(new net.minecraft.dc.s(0, 0, 0));
        client.waypointManager.addWaypoint(new net.minecraft.dc.s(1, 0, 0));
        // After the world is reloaded and named server, entries from world are not listed, del
        // home finds nothing there, and the automatic names start again at 0.
        game.loadWorld();
        game.w_2.name = "server";
        assertTrue(waypoints().isEmpty());
        run(WaypointCommand.class, "del home");
        client.waypointManager.addWaypoint(new net.minecraft.dc.s(2, 0, 0));
        // the automatic names' prefix is a hidden string
        assertEquals(List.of("0 2,0,0"), waypoints());
        // Back under the name world, the three earlier entries reappear, untouched by the del.
        game.w_2.name = "world";
        assertEquals(List.of("home 1,2,3", "0 0,0,0", "1 1,0,0"), waypoints());
    }

    @Test
    void waypointsAreKeptAcrossARestartAsTheirHiddenKeysLeaveThem() {
        run(AddWaypointCommand.class, "add a 1 2 3");
        run(AddWaypointCommand.class, "add b 4 5 6");
        int colour = ((Friend) client.waypointManager.getEnabledEntries().get(1)).getColor().getRGB();
        run(WaypointCommand.class, "del a");
        // Restarting the client reloads the entries from disk, where only b remains.
        client.start();
        game.loadWorld();
        assertEquals(1, client.waypointManager.getEntries().size());
        // name, world, x, y, z and colour are all written under the key "": only the colour is read back, into each
        Friend b = (Friend) client.waypointManager.getEntries().get(0);
        assertEquals(List.of(String.valueOf(colour), String.valueOf(colour), new net.minecraft.dc.s(colour, colour, colour)),
                List.of(b.getKey(), b.getAlias(), b.getPosition()));
        assertEquals(colour, b.getColor().getRGB());
    }

    /**
     * The annotation makes typed a command under the alias typed; its parameter types decide how
     * each word is parsed.
     */
    @Command2(aliases = "typed")
    public void typed(int i, float f, double d, String s, net.minecraft.fb.d player) {
        calls.add(List.of(i, f, d, s, player));
    }

    @Test
    void anAnnotatedCommandParsesItsTypedArguments() {
        client.commandManager.register(this);
        client.commandManager.dispatch("typed 3 2.5 0.25 word player");
        // 3 becomes an Integer, 2.5 a Float, 0.25 a Double, word stays a String and player
        // resolves to game.B.
        assertEquals(List.of(List.of(3, 2.5F, 0.25, "word", game.B)), calls);
    }

    @Test
    void aCommandGivenAWrongArgumentPrintsItsUsage() {
        client.commandManager.register(this);
        game.S.c().lines.clear();
        // x is not an int, so typed is never called and the usage line is printed instead.
        client.commandManager.dispatch("typed x 2.5 0.25 word player");
        assertTrue(calls.isEmpty());
        // the names of the float, string and player arguments are hidden strings
        assertEquals(List.of("typed int  double  "), game.S.c().lines);
    }
}
