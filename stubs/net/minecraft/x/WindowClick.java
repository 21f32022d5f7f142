// Stand-in for the game (not rebuilt here): an inventory click sent to the server.
package net.minecraft.x;

public class WindowClick implements net.minecraft.ic.hb {
    public final int window, slot, button, mode;

    public WindowClick(int window, int slot, int button, int mode) {
        this.window = window;
        this.slot = slot;
        this.button = button;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "click window " + window + " slot " + slot + " button " + button + " mode " + mode;
    }
}
