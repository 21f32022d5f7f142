package goober;

class DefaultRenderHook implements Selector {
    @Override public boolean isReady() { return false; }

    @Override
    public int select(net.minecraft.m.k pass, net.minecraft.a.u entity, net.minecraft.dc.s pos) {
        net.minecraft.kc.g shader = HandlerRegistry.getType(entity, pos);
        if (HandlerRegistry.getOverride() != null) return HandlerRegistry.getOverride().apply(shader, pos);
        if (Reflector.selectMethod.exists()) {
            return Reflector.callInt(shader, Reflector.selectMethod, new Object[0]);
        }
        return HandlerRegistry.getFallback().compute(pass, entity, pos, 0);
    }
}
