// Stand-in for the game (not rebuilt here): the six directions.
package net.minecraft.bb;

public enum g {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    public static final g[] VALUES = values();
    private final net.minecraft.dc.s vector;

    g(int x, int y, int z) {
        this.vector = new net.minecraft.dc.s(x, y, z);
    }

    public net.minecraft.dc.s getDirectionVec() {
        return vector;
    }

    public g getOpposite() {
        return values()[ordinal() ^ 1];
    }

    /** The horizontal direction turned clockwise (seen from above). */
    public g rotateY() {
        // Up and down come back unchanged in this stub, unlike the game's facing enum, which
        // throws IllegalStateException for them.
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: return this;
        }
    }

    public String getName() {
        return name().toLowerCase();
    }

    public int getIndex() {
        return ordinal();
    }

    public int getFrontOffsetX() {
        return vector.a_3();
    }

    public int getFrontOffsetY() {
        return vector.b_4();
    }

    public int getFrontOffsetZ() {
        return vector.c_3();
    }
}
