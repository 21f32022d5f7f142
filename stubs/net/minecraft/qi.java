// Stand-in for the game (not rebuilt here): a kind of block.
package net.minecraft;

public class qi extends re {
    /** The lever's orientation property. */
    public static final Object z = new Object();
}
