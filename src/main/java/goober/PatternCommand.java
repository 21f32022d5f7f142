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

    public PatternCommand(String shortLabel, String pattern, String rawAliases,
            String[] choices, String defaultChoice) {

        super(shortLabel, pattern, rawAliases, choices, rawAliases, defaultChoice);
        this.setEnabled(this.getChoicesCopy().length > 1);
    }

    @Override
    public String getIcon() {
        return new StringBuilder(strings[3]).append(getLabel()).append(" ").append(getCurrent()).append(strings[2]).append(getCurrent()).toString();

    }

    @Override
    public String describe(String rawAliases) {

        return strings[0];
    }

    @Override
    public boolean accepts(String command) {
        Matcher matcher = PATTERN.matcher(command);

        if (!matcher.matches())
            return false;

        return matcher.group(1).matches(this.getLabel());
    }

    /**
     * @return an option corresponding to the line or null
     */
    public static SelectableOption parseLine(String line, String shortLabel) {

        Matcher matcher = PATTERN.matcher(line);

        if (!matcher.matches())
            return null;

        String label = matcher.group(1);
        String rawAliases = matcher.group(2);
        String pattern = matcher.group(3);

        String arg = StringUtil.substringBetween(pattern, "", "");

        if ((arg != null) && (arg.length() > 0))
            pattern = pattern.replace(arg, "").trim();

        String[] choices = splitAliases(rawAliases, arg);

        if ((label == null) || (label.length() <= 0))
            return null;

        shortLabel = StringUtil.trimLeading(shortLabel, strings[1]);

        return new PatternCommand(label, pattern, rawAliases, choices, shortLabel);

    }

    /**
     * Splits the choices into aliases and makes sure the given alias is the first of them
     * if it was missing.
     */
    public static String[] splitAliases(String rawAliases, String rawChoices) {
        String[] choices = {rawAliases};

        if(rawChoices == null)
            return choices;

        rawChoices = rawChoices.trim();
        String trimmed = StringUtil.trimTrailing(StringUtil.trimLeading(rawChoices, ""), "").trim();

        // nothing left, keep the single alias
        if (trimmed.length() <= 0)
            return choices;

        String[] aliases = Util.split(trimmed, " ");

        if(aliases.length <= 0)
            return choices;

        if(!Arrays.asList(aliases).contains(rawAliases))
            aliases = (String[]) Util.insert(aliases, rawAliases, 0);

        return aliases;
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
