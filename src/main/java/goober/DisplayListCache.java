/*
 * Keeps one GL display list along with the tick and position at which it was compiled. A caller
 * tests needsUpdate(), wraps its drawing in begin() and end(), and later replays the list with
 * render(), shifted by how far the entity returned by client.qb() has moved since then. update()
 * should run each frame before needsUpdate() or render(), because both read the tick, partial tick
 * and active flag that it stores.
 */
package goober;

import net.minecraft.client.hb;
import net.minecraft.client.s.qb;
import net.minecraft.client.s.rb;
import net.minecraft.xc.d;
import org.lwjgl.opengl.GL11;

public class DisplayListCache
{
    private hb client = null;
    private boolean compiled = false;
    private boolean active = false;
    int tick;
    float partialTicks;
    private int listId = -1;
    private int startTick = 0;
    private double startX = 0.0D;
    private double startY = 0.0D;
    private double startZ = 0.0D;

    public DisplayListCache(hb client)
    {
        this.client = client;
        // listId is the only list this object uses: begin() compiles into it and render() passes
        // it to rb.r.
        this.listId = qb.a(1);
    }

    public void update(boolean active, int tick, float partialTicks)
    {
        // Toggling active changes the offset scaling in render(), so the compiled list is marked
        // stale.
        if (this.active != active)
        {
            this.compiled = false;
        }

        this.active = active;
        this.tick = tick;
        this.partialTicks = partialTicks;
    }

    public boolean needsUpdate()
    {
        if (!this.compiled)
        {
            return true;
        }
        else if (this.tick >= this.startTick + 20)
        {
            return true;
        }
        else
        {
            d entity = this.client.qb();
            // The threshold is 128 + 128 * V.cc, and a rebuild is needed when the start and
            // current heights fall on different sides of it. For example, with cc 0 and Hb() 1.6,
            // a start y of 120 gives 121.6 (below) and a current y of 127 gives 128.6 (not below),
            // so the method returns true.
            boolean startBelowClouds = this.startY + entity.Hb() < 128.0D + this.client.V.cc * 128.0F;
            boolean belowClouds = entity.m_2 + entity.Hb() < 128.0D + this.client.V.cc * 128.0F;
            return belowClouds ^ startBelowClouds;
        }
    }

    public void begin()
    {
        GL11.glNewList(this.listId, GL11.GL_COMPILE);
    }

    public void end()
    {
        GL11.glEndList();
        // These values describe the state the list was built for, and render() measures its
        // offsets from them.
        this.startTick = this.tick;
        this.startX = this.client.qb().l_2;
        this.startY = this.client.qb().m_2;
        this.startZ = this.client.qb().n_2;
        this.compiled = true;
        rb.F();
    }

    public void render()
    {
        d entity = this.client.qb();
        // Interpolates from l_2 toward o_2 by partialTicks; y and z do the same with their own
        // field pairs.
        double x = entity.l_2 + (entity.o_2 - entity.l_2) * this.partialTicks;
        double y = entity.m_2 + (entity.p_2 - entity.m_2) * this.partialTicks;
        double z = entity.n_2 + (entity.q_2 - entity.n_2) * this.partialTicks;
        double ticks = this.tick - this.startTick + this.partialTicks;
        // x also drifts by 0.03 per elapsed tick; for example, 10 ticks with partialTicks 0.5
        // gives 10.5 ticks and a drift of 0.315.
        float dx = (float)(x - this.startX + 0.03D * ticks);
        float dy = (float)(y - this.startY);
        float dz = (float)(z - this.startZ);
        rb.D();

        if (this.active)
        {
            // While active, the x and z offsets are divided by 12 and the y offset is left
            // unscaled.
            rb.c(-dx / 12.0F, -dy, -dz / 12.0F);
        }
        else
        {
            rb.c(-dx, -dy, -dz);
        }

        rb.r(this.listId);
        rb.E();
        rb.F();
    }

    public void invalidate()
    {
        this.compiled = false;
    }
}
