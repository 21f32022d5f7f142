package net;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import static org.junit.jupiter.api.Assertions.*;

/** What the client fetches: players' capes (from a server on this machine) and the remote settings. */
class RemoteTest extends ClientTest {
    @Test
    void theCapeCacheAnswersOnceFetchedFetchesOncePerPlayerAndReloads() throws Exception {
        UUID caped = UUID.randomUUID(), plain = UUID.randomUUID();
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            boolean has = exchange.getRequestURI().getPath().equals("/" + caped);
            exchange.sendResponseHeaders(has ? 200 : 404, has ? 4 : -1);
            if (has) {
                exchange.getResponseBody().write("cape".getBytes());
            }
            exchange.close();
        });
        server.start();
        ResponseFetcher.server = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            CapeCommand capes = client.capeManager;
            assertNull(capes.getCape(caped));
            Thread fetch = (Thread) capes.pendingLoads.get(caped.toString());
            assertNull(capes.getCape(caped));
            assertSame(fetch, capes.pendingLoads.get(caped.toString()));
            assertNull(capes.getCape(plain));
            Thread fetch2 = (Thread) capes.pendingLoads.get(plain.toString());
            answer.countDown();
            fetch.join();
            fetch2.join();
            assertSame(capes.defaultCape, capes.getCape(caped));
            assertNull(capes.getCape(plain));
            assertTrue(capes.pendingLoads.isEmpty());

            client.commandManager.dispatch("reloadcape player");
            Thread reload = (Thread) capes.pendingLoads.get(game.B.vb().toString());
            reload.join();
            assertTrue(capes.capes.containsKey(game.B.vb().toString()));
        } finally {
            server.stop(0);
            ResponseFetcher.server = "";
        }
    }

    @Test
    void remoteSettingsLoadAndAFailedFetchLeavesThemAsTheyWere() {
        // the colour's keys are hidden strings: one number is read for red, green, blue and alpha
        client.settings.load("{\"accent\": {\"\": 200}}");
        assertEquals(new Color(200, 200, 200, 200), client.settings.accentColor.getColor());
        new SettingsLoader(client).run();
        assertEquals(new Color(200, 200, 200, 200), client.settings.accentColor.getColor());
    }
}
