/*
 * A setting that is always hidden and never selected, and whose display value ignores its input
 * and returns the first table entry. The constructor passes the second and first entries of the
 * string table to the parent. The table is filled once at class load by running each literal
 * through xorChars and then xorDecode.
 */
package net;

public class BlankModule extends AbstractSetting {
    public BlankModule() {
        super(strings[1], strings[0]);
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public String getDisplayValue(String input) {
        return strings[0];
    }

    /**
     * Static initialization finishes before any instance exists, so the constructor can read both
     * entries safely.
     */
    private final static String[] strings = {xorDecode(xorChars("")), xorDecode(xorChars(""))};

    /**
     * Only a one-character input is changed, XORed with 21; empty or longer inputs come back as
     * their unchanged char array.
     */
    private static char[] xorChars(String input){
        char[] charArray = input.toCharArray();
        if(charArray.length == 1)
            charArray[0] = ((char) (charArray[0] ^ (char) 21));
        return charArray;
    }

    /**
     * Rewrites the array in place, picking the XOR key by index modulo 5, so index 7 takes the
     * case 2 key; the result is interned.
     */
    private static String xorDecode(char[] encoded){
        int length = encoded.length;
        for(int i = 0; length > i; ++i){
            char c = encoded[i];
            switch (i % 5) {
                case 0:
                    encoded[i] = ((char) (c ^ (char) 111));
                    break;
                case 1:
                    encoded[i] = ((char) (c ^ (char) 21));
                    break;
                case 2:
                    encoded[i] = ((char) (c ^ (char) 22));
                    break;
                case 3:
                    encoded[i] = ((char) (c ^ (char) 73));
                    break;
                default:
                    encoded[i] = ((char) (c ^ (char) 21));
                    break;
            }
        }
        return new String(encoded).intern();
    }
}
