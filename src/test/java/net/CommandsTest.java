package net;

import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The commands the start registers, taken from the registry (their aliases are hidden, empty) and run as typed. */
class CommandsTest extends ClientTest {
    final List<Object> calls = new ArrayList<>();

    List<String> run(Class<?> type, String line) {
        game.S.c().lines.clear();
        for (Object command : client.commandManager.getCommands()) {
            if (type.isInstance(command)) {
                client.commandManager.run((Command) command, line);
                return game.S.c().lines;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    void coordinatesArePrintedAndCopied() {
        game.B.b(1.5, 64, -3.2, 0, 0);
        // the separator between the numbers is a hidden string
        assertEquals(List.of("164-3"), run(CoordsCommand.class, "c"));
        assertEquals("164-3", net.minecraft.client.g.w.clipboard);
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
        sent();
        run(InfoCommand.class, "say .hello world");
        run(InfoCommand.class, "say");
        List<net.minecraft.ic.hb> sent = sent();
        assertEquals(".hello world", ((net.minecraft.x.g) sent.get(0)).a());
        assertEquals("", ((net.minecraft.x.g) sent.get(1)).a());
    }

    @Test
    void hotbarStacksAreDroppedOneClickATick() {
        game.B.ld.a(5).stack = new net.minecraft.e.oe(net.minecraft.gc.u.DIRT);
        game.B.ld.a(36).stack = new net.minecraft.e.oe(net.minecraft.gc.u.S);
        game.B.ld.a(40).stack = new net.minecraft.e.oe(net.minecraft.gc.u.GRASS);
        run(InventoryClearCommand.class, "drop");
        sent();
        tick(5);
        List<Integer> slots = new ArrayList<>();
        for (Object packet : sent()) {
            if (packet instanceof net.minecraft.x.WindowClick) {
                slots.add(((net.minecraft.x.WindowClick) packet).slot);
            }
        }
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
        assertTrue(run(PluginsCommand.class, "p").isEmpty());
    }

    @Test
    void helpShowsPagesOfFourAndOneCommandsUsage() {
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
    void aNameHistoryLookupWithItsHiddenAddressFailsInChat() throws Exception {
        List<String> lines = run(UpdateCheckCommand.class, "names Notch");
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
        assertEquals(List.of("bob"), run(FriendCommand2.class, "friend bob"));
        assertFalse(client.friendManager.isFriend("Bob"));
        assertTrue(client.friendManager.isFriend("Al"));
        try (FileReader reader = new FileReader(client.friendManager.getFile())) {
            assertEquals(1, JsonParser.parseReader(reader).getAsJsonArray().size());
        }
    }

    @Command2(aliases = "typed")
    public void typed(int i, float f, double d, String s, net.minecraft.fb.d player) {
        calls.add(List.of(i, f, d, s, player));
    }

    @Test
    void anAnnotatedCommandParsesItsTypedArguments() {
        client.commandManager.register(this);
        client.commandManager.dispatch("typed 3 2.5 0.25 word player");
        assertEquals(List.of(List.of(3, 2.5F, 0.25, "word", game.B)), calls);
    }

    @Test
    void aCommandGivenAWrongArgumentPrintsItsUsage() {
        client.commandManager.register(this);
        game.S.c().lines.clear();
        client.commandManager.dispatch("typed x 2.5 0.25 word player");
        assertTrue(calls.isEmpty());
        // the names of the float, string and player arguments are hidden strings
        assertEquals(List.of("typed int  double  "), game.S.c().lines);
    }
}
