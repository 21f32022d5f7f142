// Stand-in for the game (not rebuilt here): a tile entity as drawn: its own render test and its block.
package net.minecraft.e;

public class oe {
    public boolean rendered = true;
    public Object block;

    public boolean f() {
        return rendered;
    }

    public Object a() {
        return block;
    }
}
