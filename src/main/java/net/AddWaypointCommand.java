/*
 * Adds a named waypoint through the client's waypointManager and reports the result in chat. The
 * position comes from coordinates typed after the name, or else from a position read through the
 * owning WaypointEsp's getMinecraft. Only an accepted entry is followed by save(). The message
 * patterns come from a static table whose literals each pass through toXorChars and then
 * decodeString when the class loads.
 */
package net;

class AddWaypointCommand extends Command {
    final WaypointEsp owner;
    /**
     * Entries 3 and 1 open every message, split by red and gray colour codes; entry 0 is the
     * success pattern taking the name and three ints, entry 2 the rejection pattern taking only
     * the name.
     */
    private static final String[] strings = new String[]{decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};

    AddWaypointCommand(WaypointEsp owner, String[] aliases, String usage) {
        super(aliases, usage);
        this.owner = owner;
    }

    @Override
    protected void execute(String input, String[] args) {
        int spare = XRayModule.spareCounter;
        String name = args[0];
        // Any argument after the name selects explicit coordinates, so with exactly two or three
        // arguments the missing index throws, and a non-numeric value makes parseDouble throw
        // NumberFormatException.
        if (args.length > 1) {
            // The int cast truncates toward zero, so "-3.7" becomes -3 and "12.9" becomes 12.
            int x = (int)Double.parseDouble(args[1]);
            int y = (int)Double.parseDouble(args[2]);
            int z = (int)Double.parseDouble(args[3]);
            if (this.client.waypointManager.addEntry(new Friend(name, new net.minecraft.dc.s(x, y, z)))) {
                this.client.addChatMessage(String.format(strings[3] + net.minecraft.qc.a.RED + strings[1] + net.minecraft.qc.a.GRAY + strings[0], name, x, y, z));
                this.client.waypointManager.save();
                if (spare == 0) return;
            }
            this.client.addChatMessage(String.format(strings[3] + net.minecraft.qc.a.RED + strings[1] + net.minecraft.qc.a.GRAY + strings[2], name));
            if (spare == 0) return;
        }
        net.minecraft.dc.s playerPos = WaypointEsp.getMinecraft(this.owner).B.c();
        if (this.client.waypointManager.addEntry(new Friend(name, playerPos))) {
            this.client.addChatMessage(String.format(strings[3] + net.minecraft.qc.a.RED + strings[1] + net.minecraft.qc.a.GRAY + strings[0], name, playerPos.a_3(), playerPos.b_4(), playerPos.c_3()));
            this.client.waypointManager.save();
            if (spare == 0) return;
        }
        this.client.addChatMessage(String.format(strings[3] + net.minecraft.qc.a.RED + strings[1] + net.minecraft.qc.a.GRAY + strings[2], name));
    }

    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        // Only one-character inputs get this extra XOR with 0x4c; longer inputs reach decodeString
        // unchanged.
        if (chars.length == 1) {
            chars[0] ^= 0x4c;
        }
        return chars;
    }

    // Reverses the XOR encoding of the string table
    private static String decodeString(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 77;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 34;
                    break;
                case 3:
                    key = 78;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
