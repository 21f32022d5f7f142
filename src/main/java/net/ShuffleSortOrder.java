package net;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Sort order that randomizes a list instead of ordering it, under a name decoded when the class
 * loads. sort shuffles the list in place with a fresh Random on each call, and the comparator
 * treats every pair as equal.
 */
public class ShuffleSortOrder extends NamedComparator {
    private static final String encodedNames = decode(toXorChars(""));

    public ShuffleSortOrder() {
        super(encodedNames);
    }


    public int compareEntries(NamedItem item1, NamedItem item2) {
        // Returning 0 keeps any comparator-based sort from reordering, so only the overridden sort
        // changes the order.
        return 0;
    }

    @Override
    public void sort(List list) {
        // An unseeded Random for each call gives a different order each time.
        Collections.shuffle(list, new Random());
    }

    @Override
    public int compare(Object first, Object second) {
        return compareEntries((NamedItem) first, (NamedItem) second);
    }

    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        // Only a one-character input is XORed, with 7; others pass through unchanged.
        if (chars.length == 1) chars[0] ^= 7;
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] ^= (char) (switch (i % 5) {
                case 0 -> 119;
                case 1 -> 26;
                case 2 -> 39;
                case 3 -> 126;
                default -> 7;
            });
        }
        return new String(chars).intern();
    }
}
