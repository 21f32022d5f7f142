/*
 * Selector whose select looks up the biome at a position through HandlerRegistry and returns an
 * int taken from that biome.
 */
package goober;

class ColorResolverImpl implements Selector {
    ColorResolverImpl() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int select(net.minecraft.m.k state, net.minecraft.a.u blockAccess, net.minecraft.dc.s blockPos) {
        net.minecraft.kc.g biome = HandlerRegistry.getBiome(blockAccess, blockPos);
        // The special handler's grassColor is used only when a handler exists and the biome is the
        // very object gc.t.h; otherwise the biome's own b gives the result.
        if (HandlerRegistry.getSpecialHandler() != null) {
            if (biome == net.minecraft.gc.t.h)
                return HandlerRegistry.getSpecialHandler().grassColor(biome, blockPos);
        }
        return biome.b(blockPos);
    }
}
