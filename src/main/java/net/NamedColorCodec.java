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

    NamedColorCodec(BindingList owner, String name, String description) {
        super(name, description);
        this.owner = owner;
    }

    protected void writeFriend(JsonObject object, Friend friend) {
        int flag = RenderPipeline.skipFlag;
        object.addProperty(strings[2], friend.getKey());
        object.addProperty(strings[1], friend.getAlias());
        object.addProperty("", friend.getPosition().a_3());
        object.addProperty("", friend.getPosition().b_4());
        object.addProperty("", friend.getPosition().c_3());
        object.addProperty(strings[0], String.valueOf(friend.getColor().getRGB()));
        if (net.minecraft.xc.d.Jb) {
            RenderPipeline.skipFlag = flag + 1;
        }
    }

    protected Friend readFriend(JsonObject object) {
        int flag = RenderPipeline.skipFlag;
        String key = object.get(strings[2]).getAsString();
        String alias = object.get(strings[1]).getAsString();

        int x = object.get("").getAsInt();
        int y = object.get("").getAsInt();
        int z = object.get("").getAsInt();

        Color color = new Color(object.get(strings[0]).getAsInt());

        Friend friend = new Friend(key, alias, new net.minecraft.dc.s(x, y, z), color);

        if (flag == 0) {
            return friend;
        }
        net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
        return friend;
    }

    @Override
    protected KeyedValue readElement(JsonObject object) { return readFriend(object); }

    @Override
    protected void writeElement(JsonObject object, KeyedValue element) { writeFriend(object, (Friend) element); }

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
