package net;

public class LeetFilter extends AbstractSetting {

    private CharSubstitutor leetMap = new CharSubstitutor();

    public LeetFilter() {
        super(encodedStrings[1], encodedStrings[0]);
        leetMap.addReplacement('a', '4').addReplacement('A', '4');
        leetMap.addReplacement('b', '8').addReplacement('B', '8');
        leetMap.addReplacement('e', '3').addReplacement('E', '3');
        leetMap.addReplacement('i', '!').addReplacement('I', '!');
        leetMap.addReplacement('l', '1').addReplacement('L', '1');
        leetMap.addReplacement('o', '0').addReplacement('O', '0');
        leetMap.addReplacement('s', '5').addReplacement('s', '$').addReplacement('S', '5').addReplacement('S', '$');
        leetMap.addReplacement('t', '7').addReplacement('T', '7');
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
        return leetMap.substitute(input);
    }

    private static final String[] encodedStrings = new String[]{fromXorChars(toXorChars("")), fromXorChars(toXorChars(""))};

    private static char[] toXorChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '*');
        }
        return chars;
    }

    private static String fromXorChars(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 118;
                    break;
                case 2:
                    key = 14;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 42;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
