package goober;

import net.minecraft.a.o;
import net.minecraft.a.u;
import net.minecraft.dc.s;
import net.minecraft.m.k;
import net.minecraft.qc.b;

class ConditionalPlacer implements Selector
{
    @Override
    public int select(k state, u blockAccess, s pos)
    {
        try
        {
            if (HandlerRegistry.getPositionHandler() != null)
            {
                return HandlerRegistry.getPositionHandler().compute(blockAccess, pos);
            }

            return o.a();
        }
        catch (b e)
        {
            throw e;
        }
    }

    @Override
    public boolean isReady()
    {
        try
        {
            return HandlerRegistry.getPositionHandler() == null;
        }
        catch (b e)
        {
            throw e;
        }
    }
}
