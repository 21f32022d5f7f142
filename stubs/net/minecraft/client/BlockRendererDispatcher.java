// Stand-in for the game (not rebuilt here): draws blocks; a() gives the model manager.
package net.minecraft.client;

public class BlockRendererDispatcher {
    private final net.minecraft.client.x.rb models = new net.minecraft.client.x.rb();

    public net.minecraft.client.x.rb a() {
        return models;
    }
}
