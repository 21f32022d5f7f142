/*
 * Holds a growing list of replacement strings and one match mode, and rewrites a single input
 * string against a pattern by substituting a replacement picked at random. All modes except
 * REPLACE compare case-insensitively by lower-casing both the input and the pattern. REPLACE
 * instead runs a regex made from a decoded prefix followed by the raw pattern. addReplacements
 * must have been called before replaceMatch or pickReplacement, because the pick indexes straight
 * into the array.
 */
package net;

import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordReplacer
{
    final DependencyMap owner;
    private final MatchMode mode;
    private String[] replacements;

    public WordReplacer(DependencyMap dependencyMap, MatchMode matchType)
    {
        owner = dependencyMap;
        mode = matchType;
    }

    /**
     * The first call keeps the caller's array itself, and each later call copies it into a longer
     * array: with 2 existing entries and 3 new ones, the result has length 5 and the new entries
     * at indices 2 to 4.
     */
    public void addReplacements(String[] items)
    {
        if (replacements != null)
        {
            String[] newReplacements = Arrays.copyOf(replacements, replacements.length + items.length);

            for (int i = 0; i < items.length; i++)
            {
                newReplacements[replacements.length + i] = items[i];
            }

            replacements = newReplacements;
        }
        else
        {
            replacements = items;
        }
    }

    public String replaceMatch(Random random, String pattern, String input)
    {
        switch (mode)
        {
            case FULL:
            {
                // FULL replaces the whole input, and only when it equals the pattern apart from
                // case.
                if (input.toLowerCase().equals(pattern.toLowerCase()))
                {
                    return pickReplacement(random);
                }
                return input;
            }
            case PREFIX:
            {
                if (input.toLowerCase().startsWith(pattern.toLowerCase()))
                {
                    // PREFIX keeps everything after the pattern's length: with pattern "ab" and
                    // input "ABcd", the result is the replacement followed by "cd".
                    return pickReplacement(random) + input.substring(pattern.length());
                }
                return input;
            }
            case SUFFIX:
            {
                if (input.toLowerCase().endsWith(pattern.toLowerCase()))
                {
                    // SUFFIX cuts at the last case-insensitive occurrence of the pattern: with
                    // pattern "ab" and input "xyAB", the result is "xy" followed by the
                    // replacement.
                    return input.substring(0, input.toLowerCase().lastIndexOf(pattern.toLowerCase())) + pickReplacement(random);
                }
                return input;
            }
            case SURROUNDED:
            {
                // SURROUNDED acts only when the pattern sits strictly inside the input. A match at
                // the start or the end leaves the whole input unchanged.
                if (input.toLowerCase().startsWith(pattern.toLowerCase()))
                {
                    return input;
                }
                if (input.toLowerCase().endsWith(pattern.toLowerCase()))
                {
                    return input;
                }
                if (input.toLowerCase().contains(pattern.toLowerCase()))
                {
                    // Quoting makes regex symbols in the pattern, and $ or \ in the replacement,
                    // count as literal text. Every occurrence gets the same single random pick.
                    return input.replaceAll("(?iu)" + Pattern.quote(pattern), Matcher.quoteReplacement(pickReplacement(random)));
                }

                return input;
            }
            case REPLACE:
            {
                // Here the pattern is a regex and the replacement is not quoted, so $ and \ in it
                // are read as group references and escapes. One pick is used for all matches.
                return input.replaceAll(patternPrefix + pattern, pickReplacement(random));
            }
            default:
                return input;
        }
    }

    public String pickReplacement(Random random)
    {
        // The pick is uniform over all entries, and nextInt throws if the array is empty.
        return replacements[random.nextInt(replacements.length)];
    }

    public MatchMode getMode()
    {
        return mode;
    }

    // Decodes the XOR-obfuscated string constant.
    private static String decodeStrings(char[] chars)
    {
        for (int i = 0, len = chars.length; i < len; i++)
        {
            chars[i] ^= xorPatterns[i % xorPatterns.length];
        }
        return new String(chars).intern();
    }

    private static char[] xorSeedChars(String str)
    {
        char[] chars = str.toCharArray();
        if (chars.length == 1)
        {
            // Only a one-character input gets this extra XOR with 28.
            chars[0] ^= 28;
        }
        return chars;
    }

    private static char[] xorPatterns = new char[]
            {
                    45,
                    23,
                    85,
                    112,
                    28
            };

    /**
     * Decoded once at class initialization and placed in front of every REPLACE pattern.
     */
    private static final String patternPrefix = decodeStrings(xorSeedChars(""));

}
