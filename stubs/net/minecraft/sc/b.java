// Stand-in for the game (not rebuilt here): the profiler.
package net.minecraft.sc;

public class b {
}
