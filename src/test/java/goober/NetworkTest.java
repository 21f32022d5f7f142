/*
 * Checks the HTTP download helpers, the post and pipelined request threads, the cosmetic texture
 * path from JSON to a rendered player, the logger's handlers and the resource scanner, all on the
 * game set up by GameTest. Before each test, serve starts a local HttpServer that records every
 * request in hits and answers with "body of <uri>". After each test, stop shuts it down. Tests
 * that change shared static state restore it before they finish: the pack list and the logger's
 * handlers in finally blocks, and the player layer flag right after its check.
 */
package goober;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.jupiter.api.Assertions.*;

class NetworkTest extends GameTest {
    /**
     * Each test gets a new server from serve, and stop shuts it, so requests from one test never
     * reach another test's server.
     */
    HttpServer server;
    String base;
    /**
     * Holds one "METHOD uri" entry for each request the server receives, in the order they arrive.
     * The post test asserts that it stays empty.
     */
    final List<String> hits = new ArrayList<>();

    @BeforeEach
    void serve() throws IOException {
        // Port 0 lets the system pick a free port, and base reads that port back from the bound
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = ("body of " + exchange.getRequestURI()).getBytes();
            String path = exchange.getRequestURI().getPath();
            // "/missing" is answered with 404 and every other path with 200. A length of 0 makes
            // the JDK server send a chunked body, so "/chunked" has no Content-Length while
            // "/fixed" declares the exact byte count.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, path.equals("/chunked") ? 0 : body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response and, for "/chunked", writes the closing
            // chunk.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterEach
    void stop() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    void downloadsByLengthOrChunkedAndFailsOnErrors() throws Exception {
        // Both framings must come back as the same text. A 404 must surface as an IOException, not
        // as a body.
        assertEquals("body of /fixed", new String(HttpUtil.download(base + "/fixed")));
        assertEquals("body of /chunked", new String(HttpUtil.download(base + "/chunked")));
        assertThrows(IOException.class, () -> HttpUtil.download(base + "/missing"));
    }

    @Test
    void postsAndPipelinedRequestsReportTheirErrorsToTheirCallbacks() throws Exception {
        // the post's method, the client's protocol and the result keys are hidden (empty) strings
        CompletableFuture<Throwable> posted = new CompletableFuture<>();
        byte[] data = {1, 2};
        // The callback must receive the very array that was posted, checked with assertSame, and
        // it hands its error to the future.
        FileWriteThread post = new FileWriteThread(base + "/post", null, data, (name, bytes, error) -> {
            assertSame(data, bytes);
            posted.complete(error);
        });
        post.start();
        // The future is read with a 5-second limit, so a callback that never runs fails the test
        // instead of hanging it.
        assertInstanceOf(ProtocolException.class, posted.get(5, TimeUnit.SECONDS));
        assertThrows(IOException.class, () -> Downloader.createRequest(base + "/a", Proxy.NO_PROXY));
        CompletableFuture<Throwable> fetched = new CompletableFuture<>();
        // run() is called instead of start(), so the callback completes fetched on the test thread
        // before get() is reached.
        new DownloadThread(base + "/a", (url, bytes, error) -> fetched.complete(error)).run();
        assertInstanceOf(IOException.class, fetched.get());
        // None of the failed calls above reached the server, so no request was recorded.
        assertEquals(List.of(), hits);
        java.util.Map results = new java.util.HashMap();
        ResultCollector collector = new ResultCollector(results);
        // Of one success and one failure, exactly one adds an entry to the map.
        collector.onSuccess(null, new HttpResponse(200, "HTTP/1.1 200 OK", null, data));
        collector.onFailure(null, new IOException());
        assertEquals(1, results.size());
    }

    @Test
    void cosmeticsAreParsedFromJsonAndDrawnOnThePlayer() throws Exception {
        // every JSON key is a hidden (empty) string: no model parses and the list's model addresses are hidden
        assertEquals(0, new TextureListParser("steve").parse(JsonParser.parseString("{\"\": [{\"\": true}]}"))
                .getTextures().length);
        assertThrows(RuntimeException.class, () -> ModelJsonParser.parseModel(
                JsonParser.parseString("{\"\": \"\"}").getAsJsonObject()));

        // The cape gets a child that shares its model. After the render, both counters read 1, so
        // drawing the parent drew the child once.
        net.minecraft.client.f.fc cape = new net.minecraft.client.f.fc(new ModelMarker());
        cape.a(new net.minecraft.client.f.fc(cape.model));
        TexturedPanel panel = new TexturedPanel(new java.awt.Dimension(64, 32), false,
                new WeightedEffect[]{new WeightedEffect(2, 1.0F, cape)});
        // Image type 2 is TYPE_INT_ARGB. Its single known pixel is read back from the GL texture
        // at location to show the image was uploaded there.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(1, 1, 2);
        image.setRGB(0, 0, 0xFF123456);
        panel.setImage(image);
        net.minecraft.bb.uc location = new net.minecraft.bb.uc("steve/cape.png");
        panel.setTextureLocation(location);
        TextureList list = new TextureList();
        list.addTexture(panel);
        list.setEnabled(true);
        // The list is cached under "steve", the same name the player at 157 is built with, so the
        // render finds it.
        TextureCache.putTexture("steve", list);
        // An empty JSON result for "steve" arrives here, and the cape is still drawn afterwards.
        new JsonDownloadCallback("steve").onResult("steve", "{}".getBytes(), null);
        net.minecraft.client.db.ac renderer = new net.minecraft.client.db.ac();
        // The layer is added to the renderer that is registered under "default" in the given map.
        FrameRenderLayer.addLayerToAll(java.util.Map.of("default", renderer));
        net.minecraft.client.cb.a steve = new net.minecraft.client.cb.a("steve");
        renderer.renderLayers(steve, 0.0F);
        assertEquals(List.of(1, 1), List.of(cape.rendered, cape.children.get(0).rendered));
        assertEquals(1, renderer.a_3().parts[1].placed);
        assertEquals(0xFF123456, TexturesTest.pixel(TextureUtil.getTexture(location).b()));
        // The flag is static and shared with other tests, so it is set back at once. The render in
        // between must leave cape.rendered at 1.
        Util.playerLayerEnabled = false;
        renderer.renderLayers(steve, 0.0F);
        Util.playerLayerEnabled = true;
        assertEquals(1, cape.rendered);
        // A name with nothing cached still gets a non-null result.
        assertNotNull(TextureCache.getTexture(new net.minecraft.client.cb.a("nobody")));
    }

    @Test
    void logWritesEachLevelThroughItsFormatterToTheConsoleAndAStream() throws Exception {
        List<String> lines = new ArrayList<>();
        // The first handler is taken to be the console handler. The capture reuses its formatter,
        // so the captured lines match console output exactly.
        Handler console = Log.logger.getHandlers()[0];
        Handler capture = new Handler() {
            public void publish(LogRecord record) { lines.add(console.getFormatter().format(record)); }
            public void flush() { }
            public void close() { }
        };
        Log.logger.addHandler(capture);
        try {
            Log.logSevere("a");
            Log.logWarning("b");
            Log.logNotice("c");
            Log.logDebug("d %s", new Object[]{"x"});
        } finally {
            Log.logger.removeHandler(capture);
        }
        // Each line is "LEVEL message\n". The notice line has nothing before its space. The debug
        // line uses Log.debugLevel's text and fills "%s" from the arguments, so "d %s" with "x"
        // gives "d x".
        assertEquals(List.of("SEVERE a\n", "WARNING b\n", " c\n", Log.debugLevel + " d x\n"), lines);
        // the log file's name is a hidden (empty) string: only the console handler is there
        assertEquals(1, Log.logger.getHandlers().length);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The record goes through the console's formatter into a byte buffer, which plays the role
        // of the log file.
        new LogStreamHandler((FileLogger) Log.logger, file, console.getFormatter()).publish(new LogRecord(Level.WARNING, "e"));
        assertEquals("WARNING e\n", file.toString());
    }

    @Test
    void resourcesAreListedFromFolderAndZipPacksAndTheDefaultPack() throws Exception {
        File zip = Files.createTempFile("pack", ".zip").toFile();
        // Three empty entries. One lies under "assets/minecraft/skip", which listResources is told
        // to exclude, and pack.mcmeta lies outside "assets".
        try (ZipOutputStream out = new ZipOutputStream(new java.io.FileOutputStream(zip))) {
            for (String name : new String[]{"assets/minecraft/a.txt", "assets/minecraft/skip/b.txt", "pack.mcmeta"}) {
                out.putNextEntry(new ZipEntry(name));
                out.closeEntry();
            }
        }
        // saved copies the list so the finally block can put back the exact packs. Trimming to the
        // first pack keeps packs added by earlier tests out of the listing.
        List<net.minecraft.client.n.q> packs = game.resources.packs, saved = new ArrayList<>(packs);
        packs.subList(1, packs.size()).clear();
        packs.add(new net.minecraft.client.n.d(zip));
        // This adds a folder pack with c.txt to the same list, after the zip pack.
        File folder = TexturesTest.pack("c.txt", "");
        try {
            // the folder pack's names are joined without a separator, an empty literal
            assertEquals(List.of("assets/minecraft/a.txt", "assetsminecraftc.txt"),
                    List.of(ResourceScanner.listResources("assets", "assets/minecraft/skip")));
            // Of the two candidate names, only goober.txt is found in the first pack.
            assertEquals(List.of("goober.txt"), List.of(ResourceScanner.collectFromSource(packs.get(0), "", null,
                    new String[]{"goober.txt", "none.txt"})));
        } finally {
            packs.clear();
            packs.addAll(saved);
        }
    }
}
