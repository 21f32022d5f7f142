package goober;

import java.util.BitSet;
import java.util.List;

public class RenderCache
{
    private CachedBlockPos offset;
    private net.minecraft.m.k source;
    private net.minecraft.a.u world;
    private net.minecraft.dc.s position;
    private net.minecraft.client.u.b poseStack;
    private boolean[] flags;
    private void reset(final net.minecraft.a.u world, final net.minecraft.m.k source, final net.minecraft.dc.s position) {
        this.world = world;
        this.source = source;
        this.position = position;
        this.indexA = -1;
        this.indexB = -1;
        this.matchState = -1;
        this.dirtyFlags.clear();
    }

    public int getFirstIndex() {
        if (this.indexA < 0) {
            if (this.source instanceof net.minecraft.m.b) {
                final net.minecraft.m.b esb = (net.minecraft.m.b)this.source;
                this.indexA = esb.a_4();
            }
            else {
                this.indexA = net.minecraft.re.a(this.source.c_3());
            }
        }
        return this.indexA;
    }
    
    public int getSecondIndex() {
        if (this.indexB < 0) {
            if (this.source instanceof net.minecraft.m.b) {
                final net.minecraft.m.b esb = (net.minecraft.m.b)this.source;
                this.indexB = esb.e_3();
            }
            else {
                this.indexB = this.source.c_3().j(this.source);
            }
        }
        return this.indexB;
    }
    
    public float[] getVertexData() {
        return this.vertexData;
    }
    
    public BitSet getDirtyFlags() {
        return this.dirtyFlags;
    }
    
    public net.minecraft.client.s.y getCache() {
        return this.cache;
    }
    
    public boolean matchesList(final List list) {
        // an empty list leaves the state undecided
        if (this.matchState < 0 && list.size() > 0) {
            if (list.get(0) instanceof net.minecraft.client.x.e) {
                this.matchState = 1;
            }
            else {
                this.matchState = 0;
            }
        }
        return this.matchState == 1;
    }
    
    public boolean matchesType(final net.minecraft.client.x.d x) {
        if (this.matchState < 0) {
            if (x instanceof net.minecraft.client.x.e) {
                this.matchState = 1;
            }
            else {
                this.matchState = 0;
            }
        }
        return this.matchState == 1;
    }
    
    public boolean isMatched() {
        return this.matchState == 1;
    }
    
    public net.minecraft.m.k getSource() {
        return this.source;
    }
    
    public CachedBlockPos getOffset() {
        if (this.offset == null) {
            this.offset = new CachedBlockPos(0, 0, 0);
        }
        return this.offset;
    }
    
    public boolean[] getFlags() {
        if (this.flags == null) {
            this.flags = new boolean[4];
        }
        return this.flags;
    }
    
    private RenderCache(final net.minecraft.a.u world, final net.minecraft.m.k source, final net.minecraft.dc.s position) {
        this.indexA = -1;
        this.indexB = -1;
        this.matchState = -1;
        this.vertexData = new float[net.minecraft.bb.g.VALUES.length * 2];
        this.dirtyFlags = new BitSet(3);
        this.cache = new net.minecraft.client.s.y();
        this.offset = null;
        this.flags = null;
        this.world = world;
        this.source = source;
        this.position = position;
        this.poseStack = Util.getSettings();
    }
    
    // one instance per thread, reset and reused on each call
    public static RenderCache obtain(final net.minecraft.a.u world, final net.minecraft.m.k source, final net.minecraft.dc.s position) {
        RenderCache current = (RenderCache)RenderCache.threadInstance.get();
        if (current == null) {
            current = new RenderCache(world, source, position);
            RenderCache.threadInstance.set(current);
        }
        else {
            current.reset(world, source, position);
        }
        return current;
    }
    
    // -1 marks a value that has not been computed yet
    private int indexA;
    private int indexB;
    private int matchState;
    private float[] vertexData;
    private BitSet dirtyFlags;
    private net.minecraft.client.s.y cache;
    private static ThreadLocal threadInstance;
    
    static {
        RenderCache.threadInstance = new ThreadLocal();
    }
}
