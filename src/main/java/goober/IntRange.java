/*
 * A closed integer interval. The constructor orders its bounds, so IntRange(5, 2) stores min 2 and
 * max 5. toString joins the bounds with two strings from the strings table.
 */
package goober;

public class IntRange
{
    private int min;
    private int max;
    private static final String[] strings = new String[]{
        decode(toChars("")),
        decode(toChars(""))
    };

    public IntRange(int min, int max)
    {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
    }

    public boolean contains(int value)
    {
        // Both ends are inclusive: with min 2 and max 5, the values 2 and 5 are inside, while 1
        // and 6 are not.
        return value < this.min ? false : value <= this.max;
    }

    public int getMin()
    {
        return this.min;
    }

    public int getMax()
    {
        return this.max;
    }

    @Override
    public String toString()
    {
        // strings[1] goes before min and strings[0] goes between min and max.
        return strings[1] + this.min + strings[0] + this.max;
    }

    private static char[] toChars(String str)
    {
        char[] chars = str.toCharArray();
        
        // A one-character input is XORed with a fixed constant; longer inputs pass through
        // unchanged.
        if (chars.length == 1)
        {
            chars[0] ^= 19;
            return chars;
        }
        else
        {
            return chars;
        }
    }

    /**
     * Each character is XORed in place with a key that repeats every five positions, and the
     * result is interned.
     */
    private static String decode(char[] chars)
    {
        for (int i = 0, length = chars.length; i < length; chars[i] = (char) (chars[i] ^ (4 == (i % 5) ? (char) 19 : (3 == (i % 5) ? (char) 103 : (2 == (i % 5) ? (char) 34 : (1 == (i % 5) ? (char) 37 : (char) 30))))), ++i)
        {
            length = chars.length;
        }

        return new String(chars).intern();
    }
}
