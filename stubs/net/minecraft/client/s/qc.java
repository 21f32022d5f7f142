// Stand-in for the game (not rebuilt here): opens a folder in the system's file browser. The stand-in opens nothing;
// it keeps the folder it was asked to open.
package net.minecraft.client.s;

public class qc {
    public static java.io.File opened;

    public static void a(java.io.File folder) {
        opened = folder;
    }
}
