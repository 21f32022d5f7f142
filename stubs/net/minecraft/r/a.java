// Stand-in for the game (not rebuilt here): the integrated server; its player list keeps the packets sent to every player.
package net.minecraft.r;

import java.util.ArrayList;
import java.util.List;

public class a {
    private final PlayerList players = new PlayerList();

    public PlayerList bb() {
        return players;
    }

    public static class PlayerList {
        public final List<net.minecraft.ic.hb> sent = new ArrayList<>();

        /** Sends the packet to every player. */
        public void a(net.minecraft.ic.hb packet) {
            sent.add(packet);
        }
    }
}
