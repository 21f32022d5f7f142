/*
 * Iterable over a box between two corner positions; each iterator() call makes a fresh BoxIterator
 * from the stored corners.
 */
package goober;

import java.util.Iterator;

class PairIterable implements Iterable {
    private final net.minecraft.dc.s minCorner;
    private final net.minecraft.dc.s maxCorner;

    PairIterable(net.minecraft.dc.s minCorner, net.minecraft.dc.s maxCorner) {
        this.minCorner = minCorner;
        this.maxCorner = maxCorner;
    }

    @Override
    public Iterator iterator() {
        return new BoxIterator(this, this.minCorner, this.maxCorner);
    }
}
