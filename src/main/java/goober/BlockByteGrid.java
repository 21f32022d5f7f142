/*
 * Stores one byte per block in a fixed-size 3D array whose origin can be moved, with every cell
 * starting at -1. Reads and writes work as a pair: get subtracts the offset from world coordinates
 * and remembers the selected row and index, then put writes into that same cell, so put must
 * follow a get. setOffset refills every cell with -1, so earlier contents are lost when the origin
 * moves.
 */
package goober;

public class BlockByteGrid {
    private int sizeX = 18;
    private int sizeY = 128;
    private int sizeZ = 18;
    private int offsetX = 0;
    private int offsetY = 0;
    private int offsetZ = 0;
    /**
     * Indexed as [x][y][z] after the offsets are subtracted; the sizes are fixed by the
     * constructor.
     */
    private byte[][][] data = null;


    // cell selected by the last get, written by put
    private byte[] row = null;
    private int index = 0;

    public BlockByteGrid(int sizeX, int sizeY, int sizeZ) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.data = new byte[sizeX][sizeY][sizeZ];
        this.fill();
    }

    public void fill() {
        boolean forLoopFlag = Util.controlFlag != 0;
        for (int x = 0; x < this.sizeX || forLoopFlag; x++) {
            forLoopFlag = false;
            byte[][] xdata = this.data[x];
            for (int y = 0; y < this.sizeY || forLoopFlag; y++) {
                forLoopFlag = false;
                byte[] zdata = xdata[y];
                for (int z = 0; z < this.sizeZ || forLoopFlag; z++) {
                    forLoopFlag = false;
                    zdata[z] = -1;
                }
            }
        }
    }

    public void setOffset(int x, int y, int z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
        fill();
    }

    /**
     * Example: with offset (16, 0, 32), get(17, 5, 40) reads data[1][5][8]. Coordinates outside
     * the grid print the stack trace, clear row and return -1, the same value an empty cell holds.
     */
    public byte get(int x, int y, int z) {
        try {
            row = data[x - offsetX][y - offsetY];
            index = z - offsetZ;
            return row[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            row = null;
            return -1;
        }
    }

    /**
     * Writes to the cell chosen by the latest get; after a failed get row is null, so the
     * NullPointerException is caught and printed and nothing is stored.
     */
    public void put(byte id) {
        try {
            row[index] = id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
