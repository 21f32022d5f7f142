/*
 * Per-thread scratch state for rendering one block. It holds the world, the source and the
 * position, computes the block id and metadata lazily, and remembers whether the quads seen are of
 * the e type. obtain returns the same object to a thread each time and clears the cached values,
 * so a caller must finish with one block before calling obtain again on that thread.
 */
package goober;

import java.util.BitSet;
import java.util.List;

public class RenderCache
{
    private CachedBlockPos offset;
    private net.minecraft.m.k source;
    private net.minecraft.a.u world;
    private net.minecraft.dc.s position;
    private net.minecraft.client.u.b settings;
    private boolean[] flags;
    private void reset(final net.minecraft.a.u world, final net.minecraft.m.k source, final net.minecraft.dc.s position) {
        this.world = world;
        this.source = source;
        this.position = position;
        // reset clears only the lazy values and the dirty bits. The vertex data, cache, offset and
        // flags keep their contents from the previous block.
        this.blockId = -1;
        this.metadata = -1;
        this.matchState = -1;
        this.dirtyFlags.clear();
    }

    public int getBlockId() {
        // Computed on the first call and then reused. A source of the b type supplies the id
        // itself; any other source has it derived from what c_3 returns.
        if (this.blockId < 0) {
            if (this.source instanceof net.minecraft.m.b) {
                final net.minecraft.m.b esb = (net.minecraft.m.b)this.source;
                this.blockId = esb.a_4();
            }
            else {
                this.blockId = net.minecraft.re.a(this.source.c_3());
            }
        }
        return this.blockId;
    }
    
    public int getMetadata() {
        if (this.metadata < 0) {
            if (this.source instanceof net.minecraft.m.b) {
                final net.minecraft.m.b esb = (net.minecraft.m.b)this.source;
                this.metadata = esb.e_3();
            }
            else {
                this.metadata = this.source.c_3().j(this.source);
            }
        }
        return this.metadata;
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
            // Only the first element is checked. The result then holds until the next reset, and
            // matchesType shares this state, so whichever runs first decides for both.
            if (list.get(0) instanceof net.minecraft.client.x.e) {
                this.matchState = 1;
            }
            else {
                this.matchState = 0;
            }
        }
        return this.matchState == 1;
    }
    
    public boolean matchesType(final net.minecraft.client.x.d quad) {
        if (this.matchState < 0) {
            if (quad instanceof net.minecraft.client.x.e) {
                this.matchState = 1;
            }
            else {
                this.matchState = 0;
            }
        }
        return this.matchState == 1;
    }
    
    /**
     * Returns false while no decision has been made.
     */
    public boolean isMatched() {
        return this.matchState == 1;
    }
    
    public net.minecraft.m.k getSource() {
        return this.source;
    }
    
    public CachedBlockPos getOffset() {
        // Created lazily at 0, 0, 0 and then reused. reset does not zero it.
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
        this.blockId = -1;
        this.metadata = -1;
        this.matchState = -1;
        // Two floats for each entry in the VALUES array.
        this.vertexData = new float[net.minecraft.bb.g.VALUES.length * 2];
        this.dirtyFlags = new BitSet(3);
        this.cache = new net.minecraft.client.s.y();
        this.offset = null;
        this.flags = null;
        this.world = world;
        this.source = source;
        this.position = position;
        // Settings are read once here, and reset does not refresh them.
        this.settings = Util.getSettings();
    }
    
    // one instance per thread, reset and reused on each call
    public static RenderCache obtain(final net.minecraft.a.u world, final net.minecraft.m.k source, final net.minecraft.dc.s position) {
        // The raw ThreadLocal needs a cast. Each thread gets its own instance, so no locking is
        // needed.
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
    private int blockId;
    private int metadata;
    private int matchState;
    private float[] vertexData;
    private BitSet dirtyFlags;
    private net.minecraft.client.s.y cache;
    private static ThreadLocal threadInstance;
    
    static {
        RenderCache.threadInstance = new ThreadLocal();
    }
}
