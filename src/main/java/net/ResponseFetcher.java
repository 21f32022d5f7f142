package net;

import java.net.MalformedURLException;
import java.net.URL;

/** Asks the cape server whether it has a cape for a player's key, puts the answer in the cape cache and saves it. */
class ResponseFetcher extends Thread {
    /** The cape server's address, which the key follows; it went with this class's hidden strings, so it is empty. */
    static String server = "";
    private final CapeCommand owner;
    private final String key;

    ResponseFetcher(CapeCommand owner, String key, Object unused) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        String response = "";
        try {
            response = TextFiles.readUrl(new URL(server + key));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        synchronized (owner.lock) {
            // a player without a cape is kept as null, so that it isn't fetched again
            owner.capes.put(key, response.isEmpty() ? null : owner.defaultCape);
            owner.pendingLoads.remove(key);
        }
        owner.save();
    }
}
