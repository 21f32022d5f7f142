/*
 * Keeps a bounded stack of reusable arrays of one component type, so callers can borrow an array
 * of at least a given length and hand it back later. borrow reuses the most recently released
 * array and allocates only when the pool is empty or that array is too short. release checks the
 * component type and stores the array while fewer than capacity are held. Both methods are
 * synchronized, so calls from different threads are serialized over the shared deque.
 */
package goober;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

public class ArrayPool
{
    private Class componentType = null;
    private int capacity = 0;
    private ArrayDeque pool = new ArrayDeque();
    private static final String typeMismatchMessage = decode(toChars(""));

    public ArrayPool(Class componentType, int maxSize)
    {
        this.componentType = componentType;
        this.capacity = maxSize;
    }

    public synchronized Object borrow(int arrLength)
    {
        // LIFO reuse: pollLast returns null on an empty pool, which leads to a fresh allocation.
        Object array = this.pool.pollLast();

        if (array == null)
        {
            array = Array.newInstance(this.componentType, arrLength);
        }
        else if (Array.getLength(array) < arrLength)
        {
            array = Array.newInstance(this.componentType, arrLength);
        }

        return array;
    }

    public synchronized void release(Object array)
    {
        if (array != null)
        {
            // Compares by reference, so the type must match exactly: a pool of Object rejects a
            // String[].
            if (array.getClass().getComponentType() != this.componentType)
            {
                throw new IllegalArgumentException(typeMismatchMessage);
            }
            else
            {
                // When the pool is full, the array is simply not kept.
                if (this.pool.size() < this.capacity)
                {
                    this.pool.add(array);
                }
            }
        }
    }

    private static char[] toChars(String str)
    {
        char[] chars = str.toCharArray();
        
        if (chars.length == 1)
        {
            chars[0] ^= 33;
            return chars;
        }
        else
        {
            return chars;
        }
    }

    private static String decode(char[] chars)
    {
        for (int i = 0, length = chars.length; i < length; chars[i] = (char) (chars[i] ^ (4 == (i % 5) ? (char) 33 : (3 == (i % 5) ? (char) 95 : (2 == (i % 5) ? (char) 96 : (1 == (i % 5) ? (char) 45 : (char) 116))))), ++i)
        {
            length = chars.length;
        }

        return new String(chars).intern();
    }
}
