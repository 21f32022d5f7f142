package net;

import java.awt.Color;

import net.minecraft.client.hb;
import net.minecraft.dc.s;

public class Friend implements KeyedValue {

    private String name;
    private String alias;
    private s position;
    private ColorSetting color = new ColorSetting(encodedStrings[2], Color.WHITE, encodedStrings[3]);

    public Friend(String name, String alias, s position, Color color) {
        this.name = name;
        this.alias = alias;
        this.position = position;
        this.color.setColor(color);
    }

    public Friend(String name, s position, Color color) {
        this(name, EntityUtil.getDefaultAlias(), position, color);
    }

    public Friend(String name, s position) {
        this(name, EntityUtil.getDefaultAlias(), position, GlUtil.randomDefaultColor());
    }

    public Friend(s position) {
        this(encodedStrings[1] + (int) (Math.random() * 500), position);
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public String getDefault() {
        return String.format(encodedStrings[0], alias, position.a_3(), position.b_4(), position.c_3());
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public s getPosition() {
        return position;
    }

    public void setPosition(s position) {
        this.position = position;
    }

    public boolean isDefaultAlias() {
        return alias.equals(EntityUtil.getDefaultAlias());
    }

    public float getDistance() {
        if (hb.P().B == null) {
            return 0.0F;
        }
        return (float) hb.P().B.e(position.a_3(), position.b_4(), position.c_3());
    }

    public Color getColor() {
        return color.getColor();
    }

    @Override
    public String toString() {
        return name;
    }

    private static final String[] encodedStrings = new String[]{fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars("")), fromXorChars(toXorChars(""))};

    private static char[] toXorChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'E');
        }
        return chars;
    }

    private static String fromXorChars(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 73;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 67;
                    break;
                default:
                    key = 69;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
