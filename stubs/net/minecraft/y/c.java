// Stand-in for the game (not rebuilt here): a block material (air, water, lava, ...).
package net.minecraft.y;

public class c {
    public static final c a_2 = new c(true);
    public static final c h = new c(true);
    public static final c i = new c(true);
    public static final c SOLID = new c(false);
    public static final c PLANTS = new c(true);
    private final boolean toolNotRequired;

    public c(boolean toolNotRequired) {
        this.toolNotRequired = toolNotRequired;
    }

    /** Whether a block of this material drops without the right tool. */
    public boolean l() {
        return toolNotRequired;
    }
}
