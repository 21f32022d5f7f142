// Stand-in for the game (not rebuilt here): the sound handler; it counts the button clicks it was asked to play.
package net.minecraft.client;

public class SoundHandler {
    public int clicks;
}
