/*
 * Defines a command attached to the owning object whose usage is three fixed chat lines. Its
 * execute step always throws, so what the user sees on invocation depends on how the caller
 * handles that exception.
 */
package net;

class UsageCommand extends Command {

    final WaypointEsp owner;

    private static final String[] encodedStrings = new String[] {
            decodeString(splitChars("")),
            decodeString(splitChars("")),
            decodeString(splitChars(""))
    };

    /**
     * The keys and the description go to the base command. The owner is only stored in a field.
     */
    UsageCommand(WaypointEsp owner, String keys[], String description) {
        super(keys, description);
        this.owner = owner;
    }

    @Override
    public void sendUsage() {
        // The lines are sent as the second, third, then first entry of the stored array.
        client.addChatMessage(encodedStrings[1]);
        client.addChatMessage(encodedStrings[2]);
        client.addChatMessage(encodedStrings[0]);
    }

    @Override
    protected void execute(String command, String[] arguments) throws Exception {
        throw new NullPointerException();
    }

    private static char[] splitChars(String a) {
        char[] chars = a.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x76;
        }
        return chars;
    }

    private static String decodeString(char[] a) {
        char[] chars = a;
        int length = a.length;
        for (int i = 0; i < length; i++) {
            chars[i] ^= i % 5 == 0 ? 0x40 : i % 5 == 1 ? 0x6D : i % 5 == 2 ? 0x9 : i % 5 == 3 ? 0x3A : 0x76;
        }
        return new String(chars).intern();
    }
}
