/*
 * Subclass of s that keeps its own mutable x, y and z and reports them through a_3, b_4 and c_3,
 * while the superclass itself is built at zero. A positive depth lets a(facing) create each
 * neighbour once, store it by facing index and return that same object on later calls. Each
 * neighbour gets one less depth, so the chain of cached objects ends at depth zero. setPosition
 * only marks the object dirty; the next neighbour lookup moves any cached neighbours, which then
 * become dirty themselves, so a move spreads down the chain lazily.
 */
package goober;

public class CachedBlockPos extends net.minecraft.dc.s {

    private int posX;
    private int posY;
    private int posZ;
    private int depth;
    /**
     * One slot per facing index, filled on demand; the same neighbour object is returned each
     * time, so a caller holding it sees it move when this position moves.
     */
    private CachedBlockPos[] neighbors;
    private boolean dirty;

    /**
     * Depth 0 means a(facing) never caches and defers to the superclass.
     */
    public CachedBlockPos(int x, int y, int z) {
        this(x, y, z, 0);
    }

    public CachedBlockPos(double x, double y, double z) {
        this(net.minecraft.dc.m.c(x), net.minecraft.dc.m.c(y), net.minecraft.dc.m.c(z));
    }

    public CachedBlockPos(int x, int y, int z, int depth) {
        // The superclass coordinates stay zero; everything here reads the private fields instead.
        super(0, 0, 0);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.depth = depth;
    }

    @Override
    public int a_3() {
        return posX;
    }

    @Override
    public int b_4() {
        return posY;
    }

    @Override
    public int c_3() {
        return posZ;
    }

    public void setPosition(int x, int y, int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // Cached neighbours are not moved here; that waits for the next a(facing) call.
        this.dirty = true;
    }

    public void setPositionD(double x, double y, double z) {
        setPosition(net.minecraft.dc.m.c(x), net.minecraft.dc.m.c(y), net.minecraft.dc.m.c(z));
    }

    // neighbours are cached and reused while depth remains
    @Override
    public net.minecraft.dc.s a(net.minecraft.bb.g facing) {
        // Example: depth 2 caches neighbours at depth 1, and their neighbours at depth 0 are built
        // fresh by the superclass on every call.
        if (depth <= 0) {
            return super.a(facing, 1);
        }
        if (neighbors == null) {
            this.neighbors = new CachedBlockPos[net.minecraft.bb.g.VALUES.length];
        }
        // Must run before the slot is read, or a neighbour cached at the old position would be
        // returned.
        if (dirty) {
            this.updateNeighbors();
        }
        int index = facing.getIndex();
        CachedBlockPos cachedBlockPos = neighbors[index];
        if (cachedBlockPos == null) {
            int x = this.posX + facing.getFrontOffsetX();
            int y = this.posY + facing.getFrontOffsetY();
            int z = this.posZ + facing.getFrontOffsetZ();
            cachedBlockPos = new CachedBlockPos(x, y, z, this.depth - 1);
            neighbors[index] = cachedBlockPos;
        }
        return cachedBlockPos;
    }

    @Override
    public net.minecraft.dc.s a(net.minecraft.bb.g facing, int n) {
        // Single steps take the cached path; longer steps are left to the superclass.
        if (n == 1) {
            return this.a(facing);
        }
        return super.a(facing, n);
    }

    private void updateNeighbors() {
        int i = 0;
        // Slot i is moved by the offsets of VALUES[i], and each moved neighbour marks itself
        // dirty, passing the move on to its own cache.
        while (i < 6) {

            CachedBlockPos pos = neighbors[i];
            if (pos != null) {
                net.minecraft.bb.g dir = net.minecraft.bb.g.VALUES[i];
                pos.setPosition(this.posX + dir.getFrontOffsetX(), this.posY + dir.getFrontOffsetY(), this.posZ + dir.getFrontOffsetZ());
            }
            i++;
        }
        this.dirty = false;
    }

    @Override
    public net.minecraft.dc.s h() {
        // Returns a plain s holding the current coordinates, so later setPosition calls do not
        // change it.
        return new net.minecraft.dc.s(this.posX, this.posY, this.posZ);
    }

    public static Iterable getAllInBox(net.minecraft.dc.s min, net.minecraft.dc.s max) {

        int x0 = min.a_3();
        int y0 = min.b_4();
        int z0 = min.c_3();
        int x1 = max.a_3();
        int y1 = max.b_4();
        int z1 = max.c_3();

        // Corners are sorted per axis, e.g. min (5,0,-2) and max (1,3,4) give (1,0,-2) and
        // (5,3,4), so the arguments may come in either order.
        return new PairIterable(
                new net.minecraft.dc.s(Math.min(x0, x1), Math.min(y0, y1), Math.min(z0, z1)),
                new net.minecraft.dc.s(Math.max(x0, x1), Math.max(y0, y1), Math.max(z0, z1)));

    }

}
