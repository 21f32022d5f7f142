/*
 * A background thread that reads text from the url constant and passes it to client.settings.load.
 * Call start() so that the read happens off the caller's thread.
 */
package net;

import java.net.MalformedURLException;
import java.net.URL;

public class SettingsLoader extends Thread {

    private final Client client;

    private static final String url = xorToString(toXorChars(""));

    public SettingsLoader(Client client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Stays empty if the URL is malformed, so load is still called, with an empty string.
        String properties = "";
        try {
            properties = TextFiles.readUrl(new URL(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Called on this loader thread, not on the thread that started it.
        client.settings.load(properties);
    }

    private static char[] toXorChars(String s) {
        char[] arr = s.toCharArray();
        if (arr.length == 1) {
            arr[0] ^= 0x60;
        }
        return arr;
    }

    /**
     * XORs each char with one of five keys, chosen by its index mod 5.
     */
    private static String xorToString(char[] chars) {
        char[] arr = chars;
        for (int i = 0, len = arr.length; i < len; i++) {
            int j = i % 5;
            int key;
            if (j == 0) {
                key = 0x15;
            } else if (j == 1) {
                key = 0x2b;
            } else if (j == 2) {
                key = 0x65;
            } else if (j == 3) {
                key = 0x4a;
            } else {
                key = 0x60;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr).intern();
    }
}
