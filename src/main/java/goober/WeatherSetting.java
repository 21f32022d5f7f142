/*
 * A ChoiceSetting with three fixed options whose labels and values are built at class load.
 * describe returns a Messages text for each of the three indices and otherwise falls back to the
 * superclass. isFirst, isSecond and isThird compare the selected index with 0, 1 and 2.
 */
package goober;

public class WeatherSetting extends ChoiceSetting
{
    /**
     * labels and values are parallel three-entry arrays, handed to the superclass together.
     */
    public static final String[] labels = new String[]{
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars(""))
    };
    public static final String[] values = new String[]{
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars(""))
    };

    public WeatherSetting(String title, String synonyms, int index)
    {
        super(title, labels, synonyms, values, index);
    }

    @Override
    public String describe()
    {
        // The checks run in index order. super.describe is reached only when getIndex returns
        // something other than 0 to 2.
        return this.isFirst() ? Messages.firstLabel() :
               (
                //second
                this.isSecond() ? Messages.secondLabel() :
                //third
                (this.isThird() ? Messages.thirdLabel() : super.describe())
               );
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

    private static char[] toChars(String str)
    {
        char[] chars = str.toCharArray();
        
        // A one-character input is XORed with a fixed constant; other inputs are returned
        // untouched.
        if (chars.length == 1)
        {
            chars[0] ^= 54;
            return chars;
        }
        else
        {
            return chars;
        }
    }

    private static String decode(char[] chars)
    {
        // Each character is XORed in place with a key that cycles every five positions, and the
        // result is interned.
        for (int i = 0, length = chars.length; i < length; chars[i] = (char) (chars[i] ^ (4 == (i % 5) ? 54 : (3 == (i % 5) ? 59 : (2 == (i % 5) ? 59 : (1 == (i % 5) ? 29 : 79))))), ++i)
        {
            length = chars.length;
        }

        return new String(chars).intern();
    }
}
