// The example: it does the game's part, so the client can be started and used here. It creates the stand-in game,
// starts the client as the game does, loads a world, then reads lines from standard input. A line is typed into
// chat by the player, except these host actions:
//   !key <code>     a key press (LWJGL key code)
//   !mouse <button> a mouse button pressed in game (0 left, 1 right, 2 middle)
//   !tick [n]       n game ticks (1 when left out)
//   !quit           quits
// The game prints the chat lines it shows and the packets it sends.
package example;

import net.Client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class Example {
    public static void main(String[] args) throws Exception {
        net.minecraft.client.hb game = new net.minecraft.client.hb(new File(args.length > 0 ? args[0] : "run"));
        Client.INSTANCE.start();
        game.loadWorld();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            switch (line.startsWith("!") ? words[0] : "") {
                case "!key":
                    Client.INSTANCE.onKey(Integer.parseInt(words[1]));
                    break;
                case "!mouse":
                    Client.INSTANCE.onClick(Integer.parseInt(words[1]));
                    break;
                case "!tick":
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        game.runTick();
                    }
                    break;
                case "!quit":
                    return;
                default:
                    game.B.a_22(line);
            }
        }
    }
}
