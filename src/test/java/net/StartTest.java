package net;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StartTest extends ClientTest {
    final List<Object> events = new ArrayList<>();

    @Test
    void theGameStartsTheClientAndGetsItsPlayer() {
        assertNotNull(client.eventManager);
        assertNotNull(client.commandManager);
        assertFalse(client.modManager.getModules().isEmpty());
        assertTrue(game.B instanceof EventfulPlayer);
        assertNotNull(game.K().packetHook);
    }

    @Test
    void aPackFolderInResourcepacksIsReadOnTheReloadAfterTheStart() throws Exception {
        window(); // the layer's image is loaded as a texture
        // a sky layer: its file is found at "<dimension><number>", the path parts being hidden (empty) strings
        java.io.File pack = new java.io.File(game.gameDir, "resourcepacks/sky/assets/minecraft");
        new java.io.File(pack, "sky").mkdirs();
        java.nio.file.Files.writeString(new java.io.File(pack, "01").toPath(), "source=sky/stars.png\nstart=1000\nend=5000\n");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB),
                "png", new java.io.File(pack, "sky/stars.png"));
        // The custom sky option is turned on before the start so the reload reads the layer. It is
        // taken out afterwards, and the folder is renamed, so later starts in the same game folder
        // do not read the pack again.
        game.V.values.put(net.minecraft.client.u.a.CUSTOM_SKY, 1);
        startGame();
        // A fresh world is enough here, as long as the loader kept the layer it read during the
        // start.
        assertTrue(goober.AnimationLoader.hasAnimations(new net.minecraft.a.db()));
        game.V.values.remove(net.minecraft.client.u.a.CUSTOM_SKY);
        new java.io.File(game.gameDir, "resourcepacks").renameTo(new java.io.File(game.gameDir, "packs read"));
    }

    @Test
    void prefixedChatLinesGoToTheCommandsAndOthersToTheServer() {
        client.commandManager.register(new Command(new String[]{"echo"}, "") {
            @Override
            protected void execute(String input, String[] args) {
                events.add(input + "|" + String.join(",", args));
            }
        });
        // The call takes away what was sent before, so the later call counts only what these two
        // lines send.
        sent();
        // The dotted line reaches the command without its dot: input "echo a b", split into args a
        // and b. The plain line goes out as one chat packet whose a() is its text.
        game.B.a_22(".echo a b");
        game.B.a_22("hello");
        assertEquals(List.of("echo a b|a,b"), events);
        List<net.minecraft.ic.hb> sent = sent();
        assertEquals(1, sent.size());
        assertEquals("hello", ((net.minecraft.x.g) sent.get(0)).a());
    }

    @Test
    void aFailingCommandPrintsItsUsage() {
        client.commandManager.register(new Command(new String[]{"fail"}, "fail <n>") {
            @Override
            protected void execute(String input, String[] args) {
                // For "x" this throws NumberFormatException. The dispatcher is expected to turn
                // that into one chat line with the usage, so the chat is cleared first.
                Integer.parseInt(args[0]);
            }
        });
        game.S.c().lines.clear();
        client.commandManager.dispatch("fail x");
        assertEquals(List.of("fail <n>"), game.S.c().lines);
    }

    @Test
    void ticksPostPreAndPostAndMovesCanBeChanged() {
        client.eventManager.register(new Object() {
            @MethodTag
            public void onUpdate(ValueHolder event) {
                events.add(event.value);
            }

            @MethodTag
            public void onMove(MotionEvent event) {
                event.setX(event.getX() * 2);
            }
        });
        tick(1);
        assertEquals(List.of(EventPhase.PRE, EventPhase.POST), events);
        double x = game.B.o_2;
        game.B.c(1, 0, 0);
        assertEquals(x + 2, game.B.o_2);
    }

    @Test
    void cancellingPreSkipsTheUpdate() {
        client.eventManager.register(new Object() {
            @MethodTag
            public void onUpdate(ValueHolder event) {
                // This cancels every update event. With the pre phase cancelled, one tick sends no
                // packets.
                event.setCancelled(true);
            }
        });
        sent();
        tick(1);
        assertTrue(sent().isEmpty());
    }

    @Test
    void packetsPassTheEventAndCanBeCancelledOrReplaced() {
        client.eventManager.register(new Object() {
            @MethodTag
            public void onPacket(PacketEvent event) {
                events.add(event.direction);
                if (event.getPacket() instanceof net.minecraft.x.g) {
                    event.setCancelled(true);
                }
                if (event.getPacket() instanceof net.minecraft.lb.ed) {
                    event.setPacket(new net.minecraft.lb.ed(7));
                }
            }
        });
        sent();
        game.K().a(new net.minecraft.x.g("x"));
        game.K().receive(new net.minecraft.lb.ed(1));
        assertTrue(sent().isEmpty());
        assertEquals(7, ((net.minecraft.lb.ed) game.K().received.get(game.K().received.size() - 1)).a());
        assertEquals(List.of(PacketDirection.SENT, PacketDirection.READ), events);
    }
}
