package net;

import java.io.File;

/**
 * Chat command that loads a shape template from a file in the client's save folder, named by the
 * first argument. A loaded template is added to the AutoMiner's mode setting and the first stored
 * message is sent. Any exception from loading or adding prints its stack trace and sends the usage
 * message.
 */
class LoadSaveCommand extends Command {
    final AutoMiner owner;
    private static final String[] messages = new String[]{
            decode(toXorChars("")), decode(toXorChars(""))
    };

    LoadSaveCommand(AutoMiner miner, String name, String alias) {
        super(name, alias);
        owner = miner;
    }

    @Override
    public void sendUsage() {
        client.addChatMessage(LoadSaveCommand.messages[1]);
    }

    @Override
    protected void execute(String command, String[] args) throws Exception {
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException; this line is outside
        // the try, so the exception reaches the caller instead of the usage message.
        File file = new File(client.getSaveFolder(), args[0]);

        try {
            ShapeTemplate shape = ShapeTemplate.load(file);
            // A null template adds nothing and sends no message.
            if (shape != null) {
                AutoMiner.getModeSetting(owner).addValue(shape);
                client.addChatMessage(LoadSaveCommand.messages[0]);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            sendUsage();
        }
    }

    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        // Only a one-character input is XORed, with 49; others pass through unchanged.
        if (chars.length == 1) chars[0] ^= 49;
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            // The key cycles through five values by index modulo 5.
            chars[i] ^= (char) (switch (i % 5) {
                case 0 -> 16;
                case 1 -> 118;
                case 2 -> 7;
                case 3 -> 22;
                default -> 49;
            });
        }
        return new String(chars).intern();
    }
}
