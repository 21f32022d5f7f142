/*
 * A ChoiceSetting with four fixed options. labels and values are four-entry tables built at class
 * load and passed to the superclass with the starting index. isFirst to isFourth test the selected
 * index against 0 to 3. normalize rewrites one alias before deferring to the superclass.
 */
package goober;

public class ModeSetting extends ChoiceSetting
{
    /**
     * This array must stay above labels. Static initializers run in textual order, and labels
     * reads strings[1], so moving it lower would leave it null during class initialization.
     */
    private static final String[] strings = new String[]{
        decode(toChars("")),
        decode(toChars(""))
    };
    public static final String[] labels = new String[]{
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        strings[1]
    };
    public static final String[] values = new String[]{
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars(""))
    };

    public ModeSetting(String title, String synonyms, int index)
    {
        super(title, ModeSetting.labels, synonyms, ModeSetting.values, index);
    }

    public boolean isFirst()
    {
        return this.getIndex() == 0;
    }

    public boolean isSecond()
    {
        return this.getIndex() == 1;
    }

    public boolean isThird()
    {
        return this.getIndex() == 2;
    }

    public boolean isFourth()
    {
        return this.getIndex() == 3;
    }

    @Override
    public boolean normalize(String value)
    {
        // Only an exact match of strings[0] is replaced with strings[1]; any other input reaches
        // the superclass unchanged.
        if (Util.areEqual(value, strings[0]))
        {
            value = strings[1];
        }

        return super.normalize(value);
    }

    private static char[] toChars(String str)
    {
        char[] chars = str.toCharArray();
        
        if (chars.length == 1)
        {
            chars[0] ^= 125;
            return chars;
        }
        else
        {
            return chars;
        }
    }

    /**
     * Each character is XORed in place with a key that repeats every five positions before the
     * result is interned.
     */
    private static String decode(char[] chars)
    {
        for (int i = 0, length = chars.length; i < length; chars[i] = (char) (chars[i] ^ (4 == (i % 5) ? (char) 125 : (3 == (i % 5) ? (char) 3 : (2 == (i % 5) ? (char) 19 : (1 == (i % 5) ? (char) 81 : (char) 50))))), ++i)
        {
            length = chars.length;
        }

        return new String(chars).intern();
    }
}
