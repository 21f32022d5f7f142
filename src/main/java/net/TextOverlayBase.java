package net;

/** The GUI skin's base: text measured and drawn with the game's font. */
public abstract class TextOverlayBase {
    protected final Client client = Client.INSTANCE;

    public int stringWidth(String text) {
        return net.minecraft.client.hb.P().H.b(text);
    }
}
