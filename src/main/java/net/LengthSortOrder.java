package net;

/**
 * Comparator that orders named items by key length, longest first, under a name decoded when the
 * class loads.
 */
public class LengthSortOrder extends NamedComparator {
    private static final String name = decode(toXorChars(""));

    public LengthSortOrder() {
        super(name);
    }

    public int compareLength(NamedItem item1, NamedItem item2) {
        boolean skip = net.minecraft.xc.d.Jb;
        // Subtracting item1's length from item2's is negative when item1 is longer, so item1 sorts
        // first: lengths 7 and 3 give 3 - 7 = -4, and equal lengths give 0.
        int diff = item2.getKey().length() - item1.getKey().length();
        // The static flag only bumps a shared counter and never changes the returned order.
        if (skip) NamedComparator.sortCount++;
        return diff;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareLength((NamedItem) first, (NamedItem) second);
    }

    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) chars[0] ^= 82;
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] ^= (char) (switch (i % 5) {
                case 0 -> 35;
                case 1 -> 92;
                case 2 -> 50;
                case 3 -> 110;
                default -> 82;
            });
        }
        return new String(chars).intern();
    }
}
