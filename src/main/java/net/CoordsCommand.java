package net;

/**
 * Prints the player's block coordinates to the chat.
 */
public final class CoordsCommand extends Command {
    
    private static final String[] strings = {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
    };
    
    public CoordsCommand() { super(new String[] { strings[1], strings[3] }, strings[2]); }

    @Override
    protected void execute(String input, String[] args) {
        String coords = formatCoords(net.minecraft.client.hb.P().B);
        client.addChatMessage(coords + strings[0]);
        net.minecraft.client.g.w.d(coords);
    }

    private String formatCoords(net.minecraft.xc.d player) {
        return net.minecraft.dc.m.c(player.o_2) + strings[4] + net.minecraft.dc.m.c(player.p_2) + strings[4] + net.minecraft.dc.m.c(player.q_2);
    }

    private static char[] encodeChars(String original) {
        char[] result = original.toCharArray();
        if (result.length == 1) {
            result[0] ^= '%';
        }
        return result;
    }

    private static String decodeString(char[] array) {
        for (int i = 0; i < array.length; i++) {
            char c = array[i];
            int keyChar = switch (i % 5) {
                case 0 -> 23;
                case 1 -> 91;
                case 2 -> 2;
                case 3 -> 31;
                default -> 37;
            };
            array[i] = (char) (c ^ keyChar);
        }
        return new String(array).intern();
    }
}
