/*
 * An option parsed from a line that matches PATTERN2. parse takes a base name, a label pattern, a
 * default and a value from groups 1 to 4. It strips a description from the value, splits the
 * choices, and builds an instance whose file is the path with a leading strings[0] trimmed.
 * accepts checks another line against PATTERN2 and tests its second group against this option's
 * label. getIcon joins the base name, the label and the current value, which appears twice.
 */
package goober;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParsedSpriteName extends PatternCommand
{
    private String baseName = null;
    private static final Pattern PATTERN2;
    private static final String[] strings;

    /**
     * strings is filled before the pattern is compiled, and both are ready as soon as the class
     * loads.
     */
    static
    {
        strings = new String[] {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};
        String pattern = decodeString(toXorChars(""));
        PATTERN2 = Pattern.compile(pattern);
    }

    public ParsedSpriteName(String pattern, String baseName, String value, String defaultValue, String[] choices, String file)
    {
        super(pattern, value, defaultValue, choices, file);
        this.baseName = baseName;
    }

    @Override
    public String getIcon()
    {
        return (new StringBuilder(strings[2])).append(this.baseName).append(" ").append(this.getLabel()).append(strings[3]).append(this.getCurrent()).append(strings[1]).append(this.getCurrent()).toString();
    }

    @Override
    public boolean accepts(String line)
    {
        Matcher m = PATTERN2.matcher(line);

        if (!m.matches())
        {
            return false;
        }
        else
        {
            String label = m.group(2);
            // The label stored in this option is used as a regular expression over the line's
            // label, so an invalid stored label throws PatternSyntaxException here.
            return label.matches(this.getLabel());
        }
    }

    public static SelectableOption parse(String line, String path)
    {
        Matcher m = PATTERN2.matcher(line);

        if (!m.matches())
        {
            return null;
        }
        else
        {
            String baseName = m.group(1);
            String pattern = m.group(2);
            String defaultValue = m.group(3);
            String value = m.group(4);
            // A description found in the value is cut out of it and the rest is trimmed, and the
            // description may be null when none is found.
            String description = StringUtil.substringBetween(value, "", "");

            if (description != null && description.length() > 0)
            {
                value = value.replace(description, "").trim();
            }

            // The choices come from the default value together with the description, which may be
            // null.
            String[] choices = PatternCommand.splitChoices(defaultValue, description);

            // A line with no label pattern gives no option, even though it matched PATTERN2.
            if (pattern != null && pattern.length() > 0)
            {
                String file = StringUtil.trimLeading(path, strings[0]);
                return new ParsedSpriteName(pattern, baseName, value, defaultValue, choices, file);
            }
            else
            {
                return null;
            }
        }
    }

    private static char[] toXorChars(String name)
    {
        char[] chars = name.toCharArray();

        // Short strings get an extra xor on their first char
        if (chars.length == 1)
        {
            int first = 0;
            chars[first] ^= 83;
        }

        return chars;
    }

    /**
     * Changes the array in place and returns the interned result.
     */
    private static String decodeString(char[] chars)
    {
        int length = chars.length;
        int i = 0;

        // Xor each char with a key that repeats every five positions
        while (length > i)
        {
            char c1 = chars[i];
            int key;

            switch (i % 5)
            {
                case 0:
                    key = 65;
                    break;

                case 1:
                    key = 24;
                    break;

                case 2:
                    key = 59;
                    break;

                case 3:
                    key = 59;
                    break;

                default:
                    key = 83;
            }

            c1 = (char)(c1 ^ key);
            chars[i] = c1;
            ++i;
        }

        return (new String(chars)).intern();
    }
}
