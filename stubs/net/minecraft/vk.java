// Stand-in for the game (not rebuilt here): the torch's facing property.
package net.minecraft;

public class vk {
    public static final Object z = new Object();
}
