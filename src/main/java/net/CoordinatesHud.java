package net;

public class CoordinatesHud extends HudModule {
   private static final String[] encodedStrings = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

    public CoordinatesHud(ParentScreen screen) {
        super(encodedStrings[2], encodedStrings[1], screen);
    }

    @Override
    public void render(int x, int y, int w, int h) {
        super.render(x, y, w, h);
        String str = String.format(encodedStrings[0], new Object[]{(int) mc.B.o_2, (int) mc.B.p_2, (int) mc.B.q_2});
        this.overlay.drawString(str, x, y, 16777215);
        this.setWidth(this.overlay.getStringWidth(str) + 2);
        this.setHeight(this.overlay.getStringHeight(str));
    }

    // First step of decoding the string table: flips the first char of short inputs
    private static char[] toXorChars(String str) {
        char[] bytes = str.toCharArray();

        if(bytes.length == 1) {
            bytes[0] = (char)(bytes[0] ^ 66);
        }

        return bytes;
    }

    // Second step of decoding the string table: xor with a repeating 5-char key
    private static String xorDecode(char[] chars) {
        int len = chars.length;

        char[] bytes = chars;
        for (int i = 0; len > i; i++) {
            char b = bytes[i];
            bytes[i] = (char) (b ^ (i % 5 == 0 ? 78 : (i % 5 == 1 ? 37 : (i % 5 == 2 ? 97 : (i % 5 == 3 ? 98 : 66)))));
        }
        return new String(bytes).intern();
    }
}
