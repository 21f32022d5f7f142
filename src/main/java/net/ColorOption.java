package net;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.IOException;

public class ColorOption extends ConfigNode
{
    private final NamedItem item;
    private final ColorSetting colorPicker;
    private final BooleanSetting enabledToggle;
    private String value;
    
    public ColorOption(final NamedItem item) {
        super(ColorOption.strings[0], ColorOption.strings[3] + item.getKey());
        this.colorPicker = new ColorSetting(ColorOption.strings[5], Color.WHITE, ColorOption.strings[4]);
        this.enabledToggle = new BooleanSetting(ColorOption.strings[2], ColorOption.strings[1]);
        this.addSettings(new ConfigNode[] { this.enabledToggle, this.colorPicker });
        this.colorPicker.setColor(GlUtil.randomDefaultColor());
        this.enabledToggle.setEnabled(true);
        this.value = (this.item = item).getKey();
    }
    
    @Override
    public boolean hasValue(final JsonObject object) {
        return this.item.hasValue(object);
    }
    
    @Override
    public void save(final JsonObject output) throws IOException {
        output.addProperty(ColorOption.strings[6], this.value);
    }
    
    @Override
    public void load(final JsonObject input) throws IOException {
        if (this.hasValue(input)) {
            this.value = input.get(ColorOption.strings[6]).getAsString();
        }
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setValue(final String value) {
        this.value = value;
    }
    
    public Color getColor() {
        return this.colorPicker.getColor();
    }
    
    public void setColor(final Color color) {
        this.colorPicker.setColor(color);
    }
    
    public boolean isEnabled() {
        return this.enabledToggle.isEnabled();
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabledToggle.setEnabled(enabled);
    }

    // XOR-decodes the characters with a five-key cycle
    private static String decode(final char[] value) {
        final char[] carr = value;
        for (int i = 0; i < carr.length; ++i) {
            final char c = carr[i];
            final int xorKey;
            switch (i % 5) {
                case 0:
                    xorKey = 94;
                    break;
                case 1:
                    xorKey = 92;
                    break;
                case 2:
                    xorKey = 97;
                    break;
                case 3:
                    xorKey = 74;
                    break;
                default:
                    xorKey = 99;
                    break;
            }
            carr[i] = (char)(c ^ xorKey);
        }
        return new String(carr).intern();
    }

    private static char[] toCharsXor(String value) {
        char[] valueChars = value.toCharArray();
        if (valueChars.length == 1) {
            char carrPos = valueChars[0];
            valueChars[0] = (char)(carrPos ^ 'c');
        }
        return valueChars;
    }

    private static final String[] strings = {
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor(""))
    };
}
