/*
 * Implements Selector by looking up a biome through HandlerRegistry and returning biome.c(pos).
 * When a special handler is registered and the biome is t.h, foliageColor supplies the result
 * instead. isReady is always false.
 */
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
    public int select(k state, u blockAccess, s pos)
    {
        g biome = HandlerRegistry.getBiome(blockAccess, pos);

        try
        {
            if (HandlerRegistry.getSpecialHandler() != null)
            {
                // This is an identity comparison, so only the t.h instance itself takes this path.
                if (biome == t.h)
                {
                    return HandlerRegistry.getSpecialHandler().foliageColor(biome, pos);
                }
            }
        }
        catch (b e)
        {
            throw e;
        }

        return biome.c(pos);
    }

    @Override
    public boolean isReady()
    {
        return false;
    }
}
