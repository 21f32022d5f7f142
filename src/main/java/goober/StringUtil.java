package goober;

import org.apache.commons.lang3.StringUtils;

/** String helpers of the option parsers, the option screen and the resource packs. */
public class StringUtil {
    /** The text between the first open mark and the next close mark, or null. */
    public static String substringBetween(String s, String open, String close) {
        return StringUtils.substringBetween(s, open, close);
    }

    public static String trimLeading(String s, String prefix) {
        return StringUtils.removeStart(s, prefix);
    }

    public static String trimTrailing(String s, String suffix) {
        return StringUtils.removeEnd(s, suffix);
    }

    /** The text without the prefix and the suffix. */
    public static String between(String s, String prefix, String suffix) {
        return trimTrailing(trimLeading(s, prefix), suffix);
    }

    /** The text with each line break made the separator. */
    public static String normalize(String s, String separator) {
        return s.replace("\r\n", "\n").replace('\r', '\n').replace("\n", separator);
    }

    /** The text without the given characters at its ends. */
    public static String stripFormatting(String s, String chars) {
        return StringUtils.strip(s, chars);
    }

    /** Whether the name starts with one of the prefixes (no prefixes: every name). */
    public static boolean isIncluded(String name, String[] prefixes) {
        return prefixes == null || StringUtils.startsWithAny(name, prefixes);
    }

    /** Whether the name starts with none of the prefixes. */
    public static boolean isNotExcluded(String name, String[] prefixes) {
        return prefixes == null || !StringUtils.startsWithAny(name, prefixes);
    }
}
