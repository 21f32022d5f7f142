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

    public DisplayListCache(hb par1RenderGlobal)
    {
        this.client = par1RenderGlobal;
        this.listId = qb.a(1);
    }

    public void update(boolean par1, int par2, float par3)
    {
        if (this.active != par1)
        {
            this.compiled = false;
        }

        this.active = par1;
        this.tick = par2;
        this.partialTicks = par3;
    }

    public boolean isValid()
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
            d vec3 = this.client.qb();
            boolean flag = this.startY + vec3.Hb() < 128.0D + (double)(this.client.V.cc * 128.0F);
            boolean flag1 = vec3.m_2 + vec3.Hb() < 128.0D + (double)(this.client.V.cc * 128.0F);
            return flag1 ^ flag;
        }
    }

    public void begin()
    {
        GL11.glNewList(this.listId, 4864);
    }

    public void end()
    {
        GL11.glEndList();
        this.startTick = this.tick;
        this.startX = this.client.qb().l_2;
        this.startY = this.client.qb().m_2;
        this.startZ = this.client.qb().n_2;
        this.compiled = true;
        rb.F();
    }

    public void render()
    {
        d d0 = this.client.qb();
        double d1 = d0.l_2 + (d0.o_2 - d0.l_2) * (double)this.partialTicks;
        double d2 = d0.m_2 + (d0.p_2 - d0.m_2) * (double)this.partialTicks;
        double d3 = d0.n_2 + (d0.q_2 - d0.n_2) * (double)this.partialTicks;
        double d4 = this.tick - this.startTick + this.partialTicks;
        float f = (float)(d1 - this.startX + 0.03D * d4);
        float f1 = (float)(d2 - this.startY);
        float f2 = (float)(d3 - this.startZ);
        rb.D();

        if (this.active)
        {
            rb.c(-f / 12.0F, -f1, -f2 / 12.0F);
        }
        else
        {
            rb.c(-f, -f1, -f2);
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
