// Stand-in for the game (not rebuilt here): a chat line sent to the server.
package net.minecraft.x;

public class g implements net.minecraft.ic.hb {
    private final String message;

    public g(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }

    @Override
    public String toString() {
        return "chat " + message;
    }
}
