/*
 * Walks every block position in the box from start to end inclusive, x fastest, then y, then z.
 * computeNext hands off to advance, which moves one mutable cursor in place.
 */
package goober;

import com.google.common.collect.AbstractIterator;

class BoxIterator extends AbstractIterator
{
    /**
     * This is null until the first step. The same object is returned on every step, so a caller
     * must copy any position it keeps.
     */
    private CachedBlockPos cursor = null;
    final PairIterable owner;
    private final net.minecraft.dc.s start;
    private final net.minecraft.dc.s end;

    BoxIterator(PairIterable pairs, net.minecraft.dc.s startPos, net.minecraft.dc.s endPos)
    {
        this.owner = pairs;
        this.start = startPos;
        this.end = endPos;
    }

    protected CachedBlockPos advance()
    {
        if (this.cursor == null)
        {
            this.cursor = new CachedBlockPos(this.start.a_3(), this.start.b_4(), this.start.c_3(), 3);
            return this.cursor;
        }
        else if (this.cursor.equals(this.end))
        {
            return (CachedBlockPos)this.endOfData();
        }
        else
        {
            int i = this.cursor.a_3();
            int j = this.cursor.b_4();
            int k = this.cursor.c_3();

            // Example: start (0,0,0) and end (1,1,0) yield (0,0,0), (1,0,0), (0,1,0), (1,1,0), and
            // then the equality check ends the iteration.
            if (i < this.end.a_3())
            {
                ++i;
            }
            else if (j < this.end.b_4())
            {
                i = this.start.a_3();
                ++j;
            }
            else if (k < this.end.c_3())
            {
                i = this.start.a_3();
                j = this.start.b_4();
                ++k;
            }
            this.cursor.setPosition(i, j, k);
            return this.cursor;
        }
    }

    protected Object computeNext()
    {
        return this.advance();
    }
}
