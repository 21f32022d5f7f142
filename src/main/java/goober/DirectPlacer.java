package goober;

import net.minecraft.a.u;
import net.minecraft.dc.s;
import net.minecraft.gc.t;
import net.minecraft.kc.g;
import net.minecraft.m.k;
import net.minecraft.qc.b;

class DirectPlacer implements Selector
{
    @Override
    public int select(k world, u xyzGlobal, s iRandomDirectional)
    {
        g vanillaBlock = HandlerRegistry.getType(xyzGlobal, iRandomDirectional);

        try
        {
            if (HandlerRegistry.getSpecialHandler() != null)
            {
                if (vanillaBlock == t.h)
                {
                    return HandlerRegistry.getSpecialHandler().compute(vanillaBlock, iRandomDirectional);
                }
            }
        }
        catch (b e)
        {
            throw e;
        }

        return vanillaBlock.c(iRandomDirectional);
    }

    @Override
    public boolean isReady()
    {
        return false;
    }
}
