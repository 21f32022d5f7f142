package net;

/** The in-game GUI's chat window as the client installs it. */
public class OverlayController extends net.minecraft.client.g.ChatGui {
    public OverlayController(net.minecraft.client.hb game) {
    }
}
