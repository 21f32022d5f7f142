// Stand-in for the game (not rebuilt here): a player renderer: its model and its layers, drawn over the player in turn.
package net.minecraft.client.db;

import java.util.ArrayList;
import java.util.List;

public class ac {
    private final net.minecraft.client.f.f model = new net.minecraft.client.f.f();
    public final List<net.minecraft.client.p.t> layers = new ArrayList<>();

    public boolean a(net.minecraft.client.p.t layer) {
        return layers.add(layer);
    }

    public net.minecraft.client.f.f a_3() {
        return model;
    }

    /** Draws the player's layers. */
    public void renderLayers(net.minecraft.xc.h player, float partialTicks) {
        for (net.minecraft.client.p.t layer : layers) {
            layer.a(player, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F, 0.0625F);
        }
    }
}
