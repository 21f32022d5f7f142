/*
 * A HUD element that draws the current time using a SimpleDateFormat built from a table pattern,
 * then resizes itself to the drawn text. render calls the parent first and draws the shadowed
 * string in white (16777215 is 0xFFFFFF). It then sets the width to the text width plus 2 and the
 * height to the line height, so the bounds follow the text just drawn. The name, description and
 * pattern come from a string table filled at class load.
 */
package net;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockHud extends HudModule {
    /**
     * SimpleDateFormat is not thread-safe, and this instance is used only from render.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(strings[1]);

    public ClockHud(ParentScreen parent) {
        super(strings[2], strings[0], parent);
    }

    @Override
    public void render(int x, int y, int width, int height) {
        super.render(x, y, width, height);
        String dateStr = dateFormat.format(new Date());
        overlay.drawStringShadow(dateStr, x, y, 16777215);
        // Size is set after drawing, so a change in text width shows in the bounds as of this
        // frame; the extra 2 pads the measured width.
        setWidth(overlay.stringWidth(dateStr)+2);
        setHeight(overlay.getLineHeight(dateStr));
    }

    private final static String[] strings = {xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

    /**
     * Alters only a one-character input, XORing it with 53.
     */
    private static char[] toXorChars(String input){
        char[] charArray = input.toCharArray();
        if(charArray.length == 1)
            charArray[0] = ((char) (charArray[0] ^ (char) 53));
        return charArray;
    }

    /**
     * The key for each position comes from its index modulo 5, and the array is changed in place.
     */
    private static String xorDecode(char[] encoded){
        int length = encoded.length;
        for(int i = 0; length > i; ++i){
            char c = encoded[i];
            switch (i % 5) {
                case 0:
                    encoded[i] = ((char) (c ^ (char) 27));
                    break;
                case 1:
                    encoded[i] = ((char) (c ^ (char) 25));
                    break;
                case 2:
                    encoded[i] = ((char) (c ^ (char) 69));
                    break;
                case 3:
                    encoded[i] = ((char) (c ^ (char) 31));
                    break;
                default:
                    encoded[i] = ((char) (c ^ (char) 53));
                    break;
            }
        }
        return new String(encoded).intern();
    }
}
