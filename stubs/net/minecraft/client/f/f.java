// Stand-in for the game (not rebuilt here): a player model: its six parts (head, body, right and left arm, right and left leg).
package net.minecraft.client.f;

public class f extends c {
    public final fc[] parts = new fc[6];

    public f() {
        for (int i = 0; i < parts.length; i++) {
            parts[i] = new fc(this);
        }
    }
}
