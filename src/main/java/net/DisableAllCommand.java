/*
 * A chat command registered under two alias strings with a description. It turns off every enabled
 * module held by the module manager and then posts a confirmation chat message. Both the input and
 * the args are ignored. All four strings come from a static table filled at class load.
 */
package net;

import java.util.Iterator;

public final class DisableAllCommand extends Command {
    public DisableAllCommand() {
        super(new String[] { strings[0], strings[2] }, strings[1]);
    }

    @Override
    protected void execute(String input, String[] args) {
        // The loop uses the list's iterator but never calls remove, so the module list is only
        // read.
        Iterator<Module> iterator = client.modManager.getModules().iterator();
        while(iterator.hasNext()) {
            Module module = iterator.next();
            // Only modules that report enabled get setEnabled(false), so modules that are already
            // off see no call.
            if(module.isEnabled()) {
                module.setEnabled(false);
            }
        }
        // Posted once after the loop, even when no module was enabled.
        client.addChatMessage(strings[3]);
    }

    private final static String[] strings = {decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};

    private static char[] xorChars(String input){
        char[] charArray = input.toCharArray();
        if(charArray.length == 1)
            charArray[0] = ((char) (charArray[0] ^ (char) 66));
        return charArray;
    }

    /**
     * Chooses the XOR key from the index modulo 5 and interns the rebuilt string.
     */
    private static String decodeString(char[] encoded){
        int length = encoded.length;
        for(int i = 0; length > i; ++i){
            char c = encoded[i];
            switch (i % 5) {
                case 0:
                    encoded[i] = ((char) (c ^ (char) 70));
                    break;
                case 1:
                    encoded[i] = ((char) (c ^ (char) 42));
                    break;
                case 2:
                    encoded[i] = ((char) (c ^ (char) 5));
                    break;
                case 3:
                    encoded[i] = ((char) (c ^ (char) 78));
                    break;
                default:
                    encoded[i] = ((char) (c ^ (char) 66));
                    break;
            }
        }
        return new String(encoded).intern();
    }
}
