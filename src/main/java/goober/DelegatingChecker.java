/*
 * Hands the selection to the current HandlerRegistry handler, or returns a default when none is
 * set, and reports ready only while no handler is set.
 */
package goober;

class DelegatingChecker implements Selector
{
    @Override
    public int select(net.minecraft.m.k target, net.minecraft.a.u world, net.minecraft.dc.s pos)
    {
        if (HandlerRegistry.getCurrent() != null) {
            return HandlerRegistry.getCurrent().getValue(world, pos);
        }
        return net.minecraft.a.o.b();
    }
    
    @Override
    public boolean isReady()
    {
        return HandlerRegistry.getCurrent() == null;
    }
}
