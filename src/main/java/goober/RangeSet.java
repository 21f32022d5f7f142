/*
 * An ordered list of IntRange values treated as a union. add appends a range, contains asks
 * whether any range covers a value, and toString lists each range's own text in square brackets
 * with a separator between them. Ranges are neither merged nor sorted, so overlaps and duplicates
 * stay as added.
 */
package goober;

public class RangeSet
{
    /**
     * The set starts empty, so contains returns false and toString gives "[]" until a range is
     * added.
     */
    private IntRange[] ranges = new IntRange[0];
    private static final String separator = decode(toChars(""));

    public void add(IntRange range)
    {
        // The field is replaced by the array Util.addToArray returns, once on every add.
        this.ranges = (IntRange[]) Util.addToArray(this.ranges, range);
    }

    public boolean contains(int value)
    {
        for (int i = 0; i < this.ranges.length; ++i)
        {
            IntRange range = this.ranges[i];

            // With ranges 1..3 and 10..12, contains(11) succeeds on the second range and
            // contains(5) returns false.
            if (range.contains(value))
            {
                return true;
            }
        }

        return false;
    }

    public int size()
    {
        return this.ranges.length;
    }

    public IntRange get(int index)
    {
        return this.ranges[index];
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("[");

        for (int i = 0; i < this.ranges.length; ++i)
        {
            IntRange range = this.ranges[i];

            // The separator goes only between entries, never before the first or after the last.
            if (i > 0)
            {
                sb.append(separator);
            }

            sb.append(range.toString());
        }

        sb.append("]");
        return sb.toString();
    }

    private static char[] toChars(String str)
    {
        char[] chars = str.toCharArray();
        
        if (chars.length == 1)
        {
            chars[0] ^= 12;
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
        for (int i = 0, length = chars.length; i < length; chars[i] = (char) (chars[i] ^ (4 == (i % 5) ? (char) 12 : (3 == (i % 5) ? (char) 99 : (2 == (i % 5) ? (char) 120 : (1 == (i % 5) ? (char) 39 : (char) 100))))), ++i)
        {
            length = chars.length;
        }

        return new String(chars).intern();
    }
}
