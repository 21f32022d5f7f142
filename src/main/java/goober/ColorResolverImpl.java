package goober;

class ColorResolverImpl implements Selector {
    ColorResolverImpl() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int select(net.minecraft.m.k biome, net.minecraft.a.u blockAccess, net.minecraft.dc.s blockPos) {
        net.minecraft.kc.g type = HandlerRegistry.getType(blockAccess, blockPos);
        if (HandlerRegistry.getSpecialHandler() != null) {
            if (type == net.minecraft.gc.t.h)
                return HandlerRegistry.getSpecialHandler().a(type, blockPos);
        }
        return type.b(blockPos);
    }
}
