/*
 * Orders NamedItem objects by their getKey() strings using String.compareTo. A name string is
 * built when the class loads and is passed to the NamedComparator constructor.
 */
package net;

public class NameComparator extends NamedComparator {

    private static final String name = xorToString(toXorChars(""));

    public NameComparator() {
        super(name);
    }

    /**
     * The order is case-sensitive and goes by UTF-16 code unit, so "B" sorts before "a". A null
     * key on o1 throws NullPointerException.
     */
    public int compareNames(NamedItem o1, NamedItem o2) {
        return o1.getKey().compareTo(o2.getKey());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareNames((NamedItem) o1, (NamedItem) o2);
    }

    private static char[] toXorChars(String s) {
        char[] arr = s.toCharArray();
        if (arr.length == 1) {
            arr[0] ^= 0x12;
        }
        return arr;
    }

    /**
     * Each char is XORed with one of five keys, picked by its index mod 5, so indexes 0 and 5
     * share a key.
     */
    private static String xorToString(char[] chars) {
        char[] arr = chars;
        for (int i = 0, len = arr.length; i < len; i++) {
            int j = i % 5;
            int key;
            if (j == 0) {
                key = 0x6e;
            } else if (j == 1) {
                key = 0x11;
            } else if (j == 2) {
                key = 0x69;
            } else if (j == 3) {
                key = 0x6c;
            } else {
                key = 0x12;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr).intern();
    }
}
