/*
 * Represents an option read from a pattern line. parseLine matches the line against PATTERN and
 * takes label, default value and value from groups 1 to 3. It strips an embedded description out
 * of the value, and splitChoices turns that description into the list of choices. accepts reuses
 * PATTERN to test whether a line belongs to this option by comparing group 1 with the label.
 */
package goober;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Option parsed from a pattern line.
 */
public class PatternCommand extends SelectableOption {

    private static final Pattern PATTERN = Pattern
            .compile(decodeString(toXorChars("")));

    private static final String[] strings = {
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")) };

    public PatternCommand(String label, String value, String defaultValue,
            String[] choices, String file) {

        super(label, value, defaultValue, choices, defaultValue, file);
        // splitChoices returns at least the default value, so the option is enabled only when one
        // or more other choices exist.
        this.setEnabled(this.getChoicesCopy().length > 1);
    }

    @Override
    public String getIcon() {
        // The text is strings[3], then the label, a space, the current value, strings[2], and the
        // current value again.
        return new StringBuilder(strings[3]).append(getLabel()).append(" ").append(getCurrent()).append(strings[2]).append(getCurrent()).toString();

    }

    @Override
    public String describe(String value) {

        return strings[0];
    }

    @Override
    public boolean accepts(String line) {
        Matcher matcher = PATTERN.matcher(line);

        if (!matcher.matches())
            return false;

        // The label is used as a regular expression here, so any regex metacharacters in it are
        // interpreted rather than matched literally.
        return matcher.group(1).matches(this.getLabel());
    }

    /**
     * @return an option corresponding to the line or null
     */
    public static SelectableOption parseLine(String line, String path) {

        Matcher matcher = PATTERN.matcher(line);

        if (!matcher.matches())
            return null;

        String label = matcher.group(1);
        String defaultValue = matcher.group(2);
        String value = matcher.group(3);

        String description = StringUtil.substringBetween(value, "", "");

        // replace removes every occurrence of the description from the value before trimming.
        if ((description != null) && (description.length() > 0))
            value = value.replace(description, "").trim();

        String[] choices = splitChoices(defaultValue, description);

        // An empty or missing label gives null even though the line matched.
        if ((label == null) || (label.length() <= 0))
            return null;

        // The strings[1] prefix is stripped from the front of the path before it is stored.
        path = StringUtil.trimLeading(path, strings[1]);

        return new PatternCommand(label, value, defaultValue, choices, path);

    }

    /**
     * Splits the choices and makes sure the default value is the first of them
     * if it was missing.
     */
    public static String[] splitChoices(String defaultValue, String rawChoices) {
        // The default alone is returned when rawChoices is null, blank after trimming, or splits
        // into nothing.
        String[] choices = {defaultValue};

        if(rawChoices == null)
            return choices;

        rawChoices = rawChoices.trim();
        String trimmed = StringUtil.trimTrailing(StringUtil.trimLeading(rawChoices, ""), "").trim();

        // nothing left, keep the single alias
        if (trimmed.length() <= 0)
            return choices;

        String[] values = Util.split(trimmed, " ");

        if(values.length <= 0)
            return choices;

        // Example: default "a" with values ["b","c"] gives ["a","b","c"]; if "a" is already among
        // the values, their order is kept unchanged.
        if(!Arrays.asList(values).contains(defaultValue))
            values = (String[]) Util.insert(values, defaultValue, 0);

        return values;
    }

    private static char[] toXorChars(String toEncode) {
        char[] chars = toEncode.toCharArray();

        if (chars.length == 1)
            chars[0] ^= 51;

        return chars;
    }

    private static String decodeString(char[] what) {

        for (int i = 0, chars = what.length; i < chars; i++)
            what[i] ^= (i % 5 == 0 ? 27 : (i % 5 == 1 ? 31 : (i % 5 == 2 ? 35
                    : (i % 5 == 3 ? 14 : 51))));

        return (new String(what)).intern();
    }

}
