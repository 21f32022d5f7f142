// Stand-in for the game (not rebuilt here): the connection to the server. It records and prints each packet sent,
// and records each packet received; a hook installed by a mod sees each one first and may replace it, or drop it
// by returning null.
package net.minecraft.client.ab;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public class i {
    public BiFunction<Boolean, net.minecraft.ic.hb, net.minecraft.ic.hb> packetHook;
    public final List<net.minecraft.ic.hb> sent = new ArrayList<>();
    public final List<net.minecraft.ic.hb> received = new ArrayList<>();

    public i(net.minecraft.client.hb game) {
    }

    /** Sends a packet to the server. */
    public void a(net.minecraft.ic.hb packet) {
        packet = packetHook == null ? packet : packetHook.apply(true, packet);
        if (packet != null) {
            sent.add(packet);
            System.out.println("[sent] " + packet);
        }
    }

    /** A packet arrives from the server. */
    public void receive(net.minecraft.ic.hb packet) {
        packet = packetHook == null ? packet : packetHook.apply(false, packet);
        if (packet != null) {
            received.add(packet);
        }
    }
}
