// Stand-in for the game (not rebuilt here): the game settings.
package net.minecraft.client.u;

public class b {
    public final e gb = new e(57);
    public final e hb = new e(42);
    public final e nb = new e(-100);
    public float Lb = 1.0F;
    /** The GUI hidden (F1). */
    public boolean Eb;
    /** The GUI scale. */
    public int Nb = 2;
    /** The camera: 0 first person, 1 behind, 2 in front. */
    public int Db;
}
