package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Background thread that reads a JSON listing from one URL and collects an id field from each
 * item. For each id it requests a second, paged URL and starts an ImageDownloader for every entry
 * that has a given field. All downloads report to the MemeManager parent. Both requests use the
 * same client HTTP helper and read the same array field from the response object. Any exception
 * ends the whole run after its stack trace is printed, so ids after a failing one are never
 * fetched.
 */
public class ProfileFetcher extends Thread {
    private final Client client;
    private MemeManager parent;

    public ProfileFetcher(Client client, MemeManager parent, int fetchCount, int start, int pageNumber, int pageSize) {
        this.client = client;
        this.parent = parent;
        this.fetchCount = fetchCount;
        this.start = start;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        try {
            Gson gson = (new GsonBuilder()).create();
            // fetchCount and start fill the first template's placeholders in that order, and the
            // response is trimmed before parsing. A response without the array field makes
            // getAsJsonArray throw, which ends the run.
            JsonArray items = gson.fromJson(net.minecraft.bb.xb.a(new URL(String.format(urlTemplate, this.fetchCount, this.start)), new HashMap(), false, net.minecraft.client.hb.P().db()).trim(), JsonObject.class).get(encodedNames[0]).getAsJsonArray();
            List<String> idList = new ArrayList<>();

            for (JsonElement element : items) {
                JsonElement idElement = element.getAsJsonObject().get(encodedNames[2]);
                // Items without the id field are skipped rather than failing the run.
                if (idElement != null) {
                    idList.add(idElement.getAsString());
                }
            }

            for (String profileId : idList) {
                // pageNumber, pageSize and the id fill the second template in that order; the
                // first two are the same for every id.
                JsonArray skins = gson.fromJson(net.minecraft.bb.xb.a(new URL(String.format(this.pageUrlTemplate, this.pageNumber, this.pageSize, profileId)), new HashMap(), false, net.minecraft.client.hb.P().db()).trim(), JsonObject.class).get(encodedNames[0]).getAsJsonArray();

                for (JsonElement skinElement : skins) {
                    JsonElement skinUrlElement = skinElement.getAsJsonObject().get(encodedNames[1]);
                    if (skinUrlElement != null) {
                        (new ImageDownloader(this.parent, skinUrlElement.getAsString())).start();
                    }
                }

                // Waits 50 ms between ids. Downloads run on their own threads and are not waited
                // for.
                Thread.sleep(50L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) chars[0] ^= 1;
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] ^= (char) (switch (i % 5) {
                case 0 -> 75;
                case 1 -> 22;
                case 2 -> 8;
                case 3 -> 19;
                default -> 1;
            });
        }
        return new String(chars).intern();
    }

    /**
     * encodedNames is static, so it is filled when the class loads, before these instance
     * initializers read it.
     */
    private String urlTemplate = ProfileFetcher.encodedNames[4];
    private final String pageUrlTemplate = ProfileFetcher.encodedNames[3];

    private final int fetchCount;
    private final int start;
    private final int pageNumber;
    private final int pageSize;
    /**
     * Index 4 and index 3 are the two URL templates, 0 is the array field read from both
     * responses, 2 is the id field, and 1 is the per-entry field passed to ImageDownloader.
     */
    private static final String[] encodedNames = new String[]{
            decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars(""))
            , decode(toXorChars(""))
    };
}
