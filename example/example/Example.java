// The example: it does the game's part, so the client can be started and used here. It creates the stand-in game,
// starts the client as the game does, loads a world, then reads lines from standard input. A line is typed into
// chat by the player, except these host actions:
//   !key <code>           a key press (LWJGL key code): to the open screen, else to the client
//   !mouse <button>       a mouse button pressed in game (0 left, 1 right, 2 middle)
//   !click <x> <y> [b]    a click on the open screen (GUI coordinates, button 0 when left out)
//   !tick [n]             n game ticks (1 when left out)
//   !quit                 quits
// The game prints the chat lines it shows and the packets it sends. With a display (DISPLAY set) it opens a window,
// shows the title screen first (over the world; escape closes it), runs 20 game ticks a second, draws the HUD and
// the open screen each frame and hands the window's mouse and keys to the game as well; it ends when the game quits.
package example;

import net.Client;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Example {
    public static void main(String[] args) throws Exception {
        // The game folder is the first argument, else "run" under the working directory.
        net.minecraft.client.hb game = new net.minecraft.client.hb(new File(args.length > 0 ? args[0] : "run"));
        // An unset or empty DISPLAY means no window: the loop then only waits for typed lines.
        boolean window = System.getenv("DISPLAY") != null && !System.getenv("DISPLAY").isEmpty();
        if (window) {
            Display.setDisplayMode(new DisplayMode(game.r_2, game.s_2));
            Display.create();
        }
        Client.INSTANCE.start();
        game.reloadResources(); // the game loads its resources once the client has started: the packs in resourcepacks
        if (window) {
            game.a((net.minecraft.client.g.w) null); // no world yet: the game shows its title screen
        }
        game.loadWorld();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // Reading on its own thread keeps the window loop from blocking on standard input; the end
        // of input becomes "!quit".
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.put(line);
                }
                lines.put("!quit");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // A daemon, so a reader still blocked in readLine does not keep the process alive once the
        // loop ends.
        reader.setDaemon(true);
        reader.start();
        long nextTick = System.nanoTime();
        // Starting from "" lets the first check pass; the loop also ends when game.running turns
        // false.
        for (String line = ""; !line.equals("!quit") && game.running; ) {
            // With a window, waiting at most 50 ms keeps frames drawn while nothing is typed;
            // without one, take waits for a line.
            line = window ? lines.poll(50, TimeUnit.MILLISECONDS) : lines.take();
            if (line != null) {
                run(game, line);
            } else {
                // No line came: the empty string keeps the quit check from meeting null.
                line = "";
            }
            if (window) {
                // Runs one tick for each 50 ms slot that has passed, so a slow frame is caught up:
                // 120 ms late gives ticks for 0, 50 and 100. Comparing the difference stays right
                // even if nanoTime wraps.
                for (; System.nanoTime() - nextTick >= 0; nextTick += 50_000_000L) {
                    game.runTick(); // the game's 20 ticks a second
                }
                input(game);
                // Window pixels are halved to GUI coordinates, and y is flipped because Mouse
                // counts it up from the bottom.
                game.renderFrame(Mouse.getX() / 2, (game.s_2 - Mouse.getY()) / 2, 1.0F);
                Display.update();
                // Closing the window ends the loop as "!quit" does.
                line = Display.isCloseRequested() ? "!quit" : line;
            }
        }
    }

    private static void run(net.minecraft.client.hb game, String line) throws Exception {
        // Runs of spaces split the words; a missing or non-numeric argument throws out of main.
        String[] words = line.trim().split(" +");
        // Only lines starting with "!" can be commands; an unknown "!word", or a line with a
        // leading space, goes to chat.
        switch (line.startsWith("!") ? words[0] : "") {
            case "!key":
                key(game, Integer.parseInt(words[1]));
                break;
            case "!mouse":
                Client.INSTANCE.onClick(Integer.parseInt(words[1]));
                break;
            case "!click":
                if (game.J != null) {
                    game.J.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                            words.length > 3 ? Integer.parseInt(words[3]) : 0);
                }
                break;
            case "!tick":
                // A count of zero or less runs no tick.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    game.runTick();
                }
                break;
            case "!quit":
                break;
            default:
                // Chat gets the line as typed, untrimmed.
                game.B.a_22(line);
        }
    }

    private static void key(net.minecraft.client.hb game, int code) throws Exception {
        if (game.J != null) {
            String name = Keyboard.getKeyName(code);
            // Only one-character key names give a character, lowercased: "A" gives 'a', "SPACE"
            // gives 0.
            game.J.type(name != null && name.length() == 1 ? name.toLowerCase().charAt(0) : 0, code);
        } else {
            Client.INSTANCE.onKey(code);
        }
    }

    /** Hands the window's mouse and keys to the game, as its input handling does. */
    private static void input(net.minecraft.client.hb game) throws Exception {
        // Every mouse event, moves included, goes through J.d(); only presses click, at the same
        // halved, y-flipped coordinates as the frame.
        while (Mouse.next()) {
            if (game.J != null) {
                game.J.d();
                if (Mouse.getEventButtonState()) {
                    game.J.click(Mouse.getEventX() / 2, (game.s_2 - Mouse.getEventY()) / 2, Mouse.getEventButton());
                }
            } else if (Mouse.getEventButtonState()) {
                Client.INSTANCE.onClick(Mouse.getEventButton());
            }
        }
        while (Keyboard.next()) {
            // Releases are dropped; only presses go on.
            if (Keyboard.getEventKeyState()) {
                key(game, Keyboard.getEventKey());
            }
        }
    }
}
