/*
 * Selector that always reports not ready. It picks a value from the position's biome: a
 * HandlerRegistry override wins first, then the reflected method if it exists, then the fallback's
 * compute with 0.
 */
package goober;

class DefaultRenderHook implements Selector {
    @Override public boolean isReady() { return false; }

    @Override
    public int select(net.minecraft.m.k state, net.minecraft.a.u blockAccess, net.minecraft.dc.s pos) {
        net.minecraft.kc.g biome = HandlerRegistry.getBiome(blockAccess, pos);
        if (HandlerRegistry.getOverride() != null) return HandlerRegistry.getOverride().apply(biome, pos);
        if (Reflector.selectMethod.exists()) {
            return Reflector.callInt(biome, Reflector.selectMethod, new Object[0]);
        }
        return HandlerRegistry.getFallback().compute(state, blockAccess, pos, 0);
    }
}
