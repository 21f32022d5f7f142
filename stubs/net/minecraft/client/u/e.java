// Stand-in for the game (not rebuilt here): a game key binding and whether its key is held.
package net.minecraft.client.u;

import java.util.ArrayList;
import java.util.List;

public class e {
    private static final List<e> ALL = new ArrayList<>();
    private final int keyCode;
    private boolean held;

    public e(int keyCode) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /** Sets whether the key with this code is held. */
    public static void a(int keyCode, boolean held) {
        for (e binding : ALL) {
            if (binding.keyCode == keyCode) {
                binding.held = held;
            }
        }
    }

    public int k() {
        return keyCode;
    }

    public boolean g() {
        return held;
    }

    public boolean e() {
        return held;
    }
}
