/*
 * Decides whether a target state may sit at a position. canPlace filters the state by its flags
 * and block class, then needs the fixed block Ib on a neighbouring side and a support condition
 * below. capture stores a client-side value taken from the same state that getTarget returns.
 */
package goober;

import net.minecraft.bl;
import net.minecraft.cj;
import net.minecraft.gi;
import net.minecraft.mk;
import net.minecraft.pj;
import net.minecraft.qi;
import net.minecraft.ug;
import net.minecraft.vk;
import net.minecraft.wk;
import net.minecraft.xh;

public class PlacementCheck
{
    /**
     * This is shared static state. It stays null until capture runs, and each call to capture
     * replaces it.
     */
    private static net.minecraft.client.x.v cachedValue = null;

    public static void capture()
    {
        cachedValue = Util.getMinecraft().rb().a().b(net.minecraft.gc.u.Ib.q());
    }

    public static net.minecraft.client.x.v getCached()
    {
        return cachedValue;
    }

    public static net.minecraft.m.k getTarget()
    {
        return net.minecraft.gc.u.Ib.q();
    }

    public static boolean canPlace(net.minecraft.a.u world, net.minecraft.m.k target, net.minecraft.dc.s pos)
    {
        net.minecraft.re block = target.c_3();
        if (!isValidTarget(block, target)) return false;
        return checkNeighbors(world, pos);
    }

    // At least one of the four neighbours must be the target block; the block below decides the rest.
    private static boolean checkNeighbors(net.minecraft.a.u world, net.minecraft.dc.s pos)
    {
        net.minecraft.re block = net.minecraft.gc.u.Ib;
        if (world.b(pos.c()).c_3() != block &&
            world.b(pos.d()).c_3() != block &&
            world.b(pos.e()).c_3() != block &&
            world.b(pos.f()).c_3() != block)
            return false;
        return world.b(pos.b()).p();
    }

    private static boolean isValidTarget(net.minecraft.re block, net.minecraft.m.k target)
    {
        // These rejections run first, so a state with either flag set, or an mk block, fails even
        // if a class check below would match.
        if (target.h()) return false;
        if (target.p()) return false;
        if (block instanceof mk) return false;
        // An ff block passes only if it is also one of these five classes. Any other ff block
        // falls through to the later checks.
        if (block instanceof net.minecraft.ff &&
            (block instanceof net.minecraft.mf || block instanceof net.minecraft.nf ||
             block instanceof net.minecraft.rf || block instanceof net.minecraft.tf ||
             block instanceof net.minecraft.vf))
            return true;
        if (block instanceof xh ||
            block instanceof gi || block instanceof ug ||
            block instanceof cj || block instanceof pj ||
            block instanceof bl)
            return true;
        // A wk block passes here only when its vk.z property is UP. Otherwise it falls through to
        // the remaining checks.
        if (block instanceof wk)
        {
            if (target.a(vk.z) == net.minecraft.bb.g.UP) return true;
        }
        if (block instanceof qi)
        {
            // A qi block passes only for UP_X or UP_Z. Any other orientation returns false.
            Comparable orientation = target.a(qi.z);
            return orientation == net.minecraft.md.UP_X || orientation == net.minecraft.md.UP_Z;
        }
        return false;
    }
}
