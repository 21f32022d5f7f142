/*
 * A fixed-capacity int buffer with a size cursor and a high-water mark, which is one past the
 * highest index written since clear. push and pushAll advance size, set writes anywhere without
 * moving size, and setSize moves the cursor directly, so a caller can rewind and overwrite while
 * getHighWater still reports how far data was filled.
 */
package goober;

public class IntBuffer2
{
    private int[] data = null;
    private int size = 0;
    private int highWater = 0;

    public IntBuffer2(int capacity)
    {
        this.data = new int[capacity];
    }

    public void push(int value)
    {
        // The buffer never grows: writing past the array length throws
        // ArrayIndexOutOfBoundsException.
        this.data[this.size] = value;
        ++this.size;

        if (this.highWater < this.size)
        {
            this.highWater = this.size;
        }
    }

    public void set(int index, int value)
    {
        this.data[index] = value;

        // With highWater 3, set(5, v) raises it to 6, while set(1, v) leaves it at 3.
        if (this.highWater <= index)
        {
            this.highWater = index + 1;
        }
    }

    public void setSize(int size)
    {
        // highWater is left alone, so shrinking size keeps the earlier mark.
        this.size = size;
    }

    public void pushAll(int[] values)
    {
        for (int i = 0; i < values.length; ++i)
        {
            this.data[this.size] = values[i];
            ++this.size;
        }

        if (this.highWater < this.size)
        {
            this.highWater = this.size;
        }
    }

    public int get(int index)
    {
        return this.data[index];
    }

    public int[] getData()
    {
        return this.data;
    }

    public void clear()
    {
        // Only the counters reset; the old contents stay in data.
        this.size = 0;
        this.highWater = 0;
    }

    public int getHighWater()
    {
        return this.highWater;
    }

    public int getSize()
    {
        return this.size;
    }
}
