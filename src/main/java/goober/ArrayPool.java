package goober;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

public class ArrayPool
{
    private Class componentType = null;
    private int capacity = 0;
    private ArrayDeque pool = new ArrayDeque();
    private static final String typeMismatchMessage = decode(toChars(""));

    public ArrayPool(Class particleType, int maxSize)
    {
        this.componentType = particleType;
        this.capacity = maxSize;
    }

    public synchronized Object borrow(int arrLength)
    {
        Object obj = this.pool.pollLast();

        if (obj == null)
        {
            obj = Array.newInstance(this.componentType, arrLength);
        }
        else if (Array.getLength(obj) < arrLength)
        {
            obj = Array.newInstance(this.componentType, arrLength);
        }

        return obj;
    }

    public synchronized void release(Object arr)
    {
        if (arr != null)
        {
            Class c = arr.getClass();

            if (c.getComponentType() != this.componentType)
            {
                throw new IllegalArgumentException(typeMismatchMessage);
            }
            else
            {
                if (this.pool.size() < this.capacity)
                {
                    this.pool.add(arr);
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
