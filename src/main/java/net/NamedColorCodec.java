package net;

import com.google.gson.JsonObject;

import java.awt.Color;

class NamedColorCodec extends ObjectListSetting {

    final BindingList owner;

    private static final String[] strings = {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
    };

    NamedColorCodec(BindingList owner, String description, String name) {
        super(description, name);
        this.owner = owner;
    }

    protected void writeColor(JsonObject item, Friend color) {
        int flag = RenderPipeline.skipFlag;
        item.addProperty(strings[2], color.getKey());
        item.addProperty(strings[1], color.getAlias());
        item.addProperty("", color.getPosition().a_3());
        item.addProperty("", color.getPosition().b_4());
        item.addProperty("", color.getPosition().c_3());
        item.addProperty(strings[0], String.valueOf(color.getColor().getRGB()));
        if (net.minecraft.xc.d.Jb) {
            RenderPipeline.skipFlag = flag + 1;
        }
    }

    protected Friend readColor(JsonObject item) {
        int flag = RenderPipeline.skipFlag;
        String key = item.get(strings[2]).getAsString();
        String alias = item.get(strings[1]).getAsString();

        int x = item.get("").getAsInt();
        int y = item.get("").getAsInt();
        int z = item.get("").getAsInt();

        Color color = new Color(item.get(strings[0]).getAsInt());

        Friend readColor = new Friend(key, alias, new net.minecraft.dc.s(x, y, z), color);

        if (flag == 0) {
            return readColor;
        }
        net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
        return readColor;
    }

    @Override
    protected KeyedValue readElement(JsonObject item) { return readColor(item); }

    @Override
    protected void writeElement(JsonObject item, KeyedValue element) { writeColor(item, (Friend) element); }

    private static char[] encodeChars(String original) {
        char[] result = original.toCharArray();
        if (result.length == 1) {
            result[0] ^= 'd';
        }
        return result;
    }

    private static String decodeString(char[] array) {
        for (int i = 0; i < array.length; i++) {
            char c = array[i];
            int keyChar = switch (i % 5) {
                case 0 -> '[';
                case 1 -> 29;
                case 2 -> 72;
                case 3 -> '~';
                default -> 'd';
            };
            array[i] = (char) (c ^ keyChar);
        }
        return new String(array).intern();
    }
}
