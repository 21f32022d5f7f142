/*
 * An option entry that carries only a label. It passes the label to the superclass with nulls and
 * a one-element array. Both texts come from translation keys built from a prefix and the label,
 * and the display text's key adds a suffix.
 */
package goober;

public class LabelText extends SelectableOption
{
    private static final String[] strings = { decode(toChars("")), decode(toChars("")) };
    public LabelText(final String label) {
        super(label, null, null, new String[1], null, null);
    }
    
    @Override
    public String getLabelText() {
        // Falls back to the raw label when the key has no translation. getDisplayText passes null
        // as its fallback instead.
        return Options.getTranslation(new StringBuilder().append(strings[0]).append(this.getLabel()).toString(), this.getLabel());
    }
    
    @Override
    public String getDisplayText() {
        return Options.getTranslation(new StringBuilder().append(strings[0]).append(this.getLabel()).append(strings[1]).toString(), null);
    }
    
    private static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 116;
        }
        return charArray;
    }
    
    // XOR-decodes an obfuscated string literal
    private static String decode(final char[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            switch (i % 5) {
                case 0: {
                    array[i] ^= 112;
                    break;
                }
                case 1: {
                    array[i] ^= 74;
                    break;
                }
                case 2: {
                    array[i] ^= 61;
                    break;
                }
                case 3: {
                    array[i] ^= 109;
                    break;
                }
                default: {
                    array[i] ^= 116;
                    break;
                }
            }
        }
        return new String(array).intern();
    }
}
