/*
 * Chat command that counts the enabled entries of the client's waypoint manager and prints the
 * number through a format string decoded when the class is initialized.
 */
package net;

class WaypointCountCommand extends Command {
    final WaypointEsp owner;
    private static final String encodedStrings;

    WaypointCountCommand(WaypointEsp owner, String[] aliases, String description) {
        super(aliases, description);
        this.owner = owner;
    }

    @Override
    protected void execute(String alias, String[] args) {
        int count = this.client.waypointManager.getEnabledEntries().size();
        this.client.addChatMessage(String.format(encodedStrings, new Object[]{count}));
    }

    /**
     * Only single-character inputs are XORed here; longer ones reach decodeString as they are.
     */
    private static char[] decodeChars(String s) {
        char[] value = s.toCharArray();
        if (value.length == 1) {
            value[0] ^= 27;
        }

        return value;
    }

    private static String decodeString(char[] value) {
        int length = value.length;

        for(int i = 0; i < length; ++i) {
            value[i] ^= (char)((i % 5 == 0 ? 47 : (i % 5 == 1 ? 107 : (i % 5 == 2 ? 63 : (i % 5 == 3 ? 109 : 27)))));
        }

        return (new String(value)).intern();
    }

    static {
        // Runs once at class initialization, before execute can use the format string.
        encodedStrings = decodeString(decodeChars(""));
    }
}
