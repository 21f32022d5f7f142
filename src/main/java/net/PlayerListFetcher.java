/*
 * Looks up a player's list of names on a worker thread and posts the result to chat. The username
 * is first resolved to a UUID through the owning command. A URL is then built around that UUID,
 * and the JSON reply is parsed with Gson into game profiles whose names are joined into one line.
 * An empty reply or any exception ends in a single chat message instead.
 */
package net;

import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

class PlayerListFetcher extends Thread {

    final UpdateCheckCommand owner;

    private final String username;

    private static final String[] encodedStrings = new String[] {
            decodeString(splitChars("")),
            decodeString(splitChars("")),
            decodeString(splitChars("")),
            decodeString(splitChars("")),
            decodeString(splitChars("")),
            decodeString(splitChars(""))
    };

    PlayerListFetcher(UpdateCheckCommand owner, String username) {
        this.owner = owner;
        this.username = username;
    }

    @Override
    public void run() {
        try {
            String uuid = UpdateCheckCommand.fetchValueFor(this.owner, this.username);
            // The UUID sits between two fixed URL pieces. A failed lookup, a malformed URL or a
            // network error all fall into the catch below.
            String response = TextFiles.readUrl(new URL(encodedStrings[2] + uuid + encodedStrings[3]));
            if (response.isEmpty()) {
                UpdateCheckCommand.getClient().addChatMessage(this.username + encodedStrings[5]);
                return;
            }
            // The token supplies the generic collection type that Gson needs in order to build
            // GameProfile objects.
            Collection<GameProfile> profiles = new Gson().fromJson(response, new OwnerTypeToken(this).getType());
            String names = "";

            for (Iterator<GameProfile> iterator = profiles.iterator(); iterator.hasNext(); ) {
                GameProfile profile = iterator.next();
                // Each name is followed by the same separator, and the last two characters of the
                // joined text are dropped before posting. An empty collection leaves the text
                // empty, so the substring call throws and the catch reports failure.
                names = names + "" + profile.getName() + encodedStrings[4];
            }
            UpdateCheckCommand.getClient().addChatMessage(net.minecraft.qc.a.GOLD + this.username + net.minecraft.qc.a.RESET + encodedStrings[0] + names.substring(0, names.length() - 2) + "");
        } catch (Exception ex) {
            // Any exception, including malformed JSON, posts the failure message and prints the
            // stack trace.
            UpdateCheckCommand.getClient().addChatMessage(encodedStrings[1]);
            ex.printStackTrace();
        }
    }

    private static char[] splitChars(String a) {
        char[] chars = a.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x5B;
        }
        return chars;
    }

    private static String decodeString(char[] a) {
        char[] chars = a;
        int length = a.length;
        for (int i = 0; i < length; i++) {
            chars[i] ^= i % 5 == 0 ? 0xE : i % 5 == 1 ? 0x4D : i % 5 == 2 ? 0x19 : i % 5 == 3 ? 0x57 : 0x5B;
        }
        return new String(chars).intern();
    }
}
