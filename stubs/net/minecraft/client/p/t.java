// Stand-in for the game (not rebuilt here): a layer drawn over a living entity by its renderer.
package net.minecraft.client.p;

public interface t {
    void a(net.minecraft.xc.h entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch, float scale);

    /** Whether the layer keeps the entity's hurt colour. */
    boolean a();
}
