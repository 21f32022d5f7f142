/*
 * Holds shared constants. The two string constants are built when the class loads, by passing each
 * literal through toXorChars and then decodeString, which XOR each character with a repeating key.
 * MAX_SIZE and LIMIT are plain numbers.
 */
package goober;

/** Shared constants. */
public class Config
{
    public static final String NAME =
                decodeString(toXorChars(""));

    public static final String TAG =
            decodeString(toXorChars(""));

    public static final int MAX_SIZE = 132108;

    public static final int LIMIT = 83;

    /**
     * Only a one-character input has its character XORed here; longer inputs pass through
     * unchanged.
     */
    private static char[] toXorChars(String plain) {
        char[] chars = plain.toCharArray();

        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'l');
        }

        return chars;
    }

    private static String decodeString(char[] chars) {
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            char c = chars[i];
            int keyCode = 0;
            // The key repeats every five characters, so the character at index 7 takes the key for
            // i % 5 == 2.
            switch (i % 5) {
            case 0:
                keyCode = 79;
                break;
            case 1:
                keyCode = 58;
                break;
            case 2:
                keyCode = 119;
                break;
            case 3:
                keyCode = 17;
                break;
            default:
                keyCode =
                    'l';
                break;
            }

            chars[i] = (char) (c ^ keyCode);
        }

        return new String(chars)
                    .intern();
    }
}
