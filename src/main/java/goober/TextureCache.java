/*
 * Keeps a map from each player's url to a TextureList and starts a background download the first
 * time a url is requested. getTexture stores an empty placeholder before starting the
 * DownloadThread, so later calls return the placeholder and do not start a second download.
 * JsonDownloadCallback later replaces the placeholder through putTexture. Both methods that touch
 * the map are synchronized on the class.
 */
package goober;

import java.util.HashMap;
import java.util.Map;

public class TextureCache {

	public static void renderTexture(net.minecraft.client.f.f model, net.minecraft.client.cb.a player, float scale, float ageInTicks) {
		// A null result, from a player with no url, skips rendering.
		TextureList texList = getTexture(player);
		if (texList != null) {
			texList.render(model, player, scale, ageInTicks);
		}
	}

	public static synchronized TextureList getTexture(net.minecraft.client.cb.a player) {
		String url = player.m_5();
		if (url == null) {
			return null;
		}
		TextureList texList = (TextureList) getCache().get(url);
		if (texList == null) {
			// The placeholder goes in before the thread starts, so the callback's putTexture
			// always overwrites it.
			texList = new TextureList();
			getCache().put(url, texList);
			JsonDownloadCallback callback = new JsonDownloadCallback(url);
			// The request url is keys[1], then the player's url, then keys[0].
			String fullUrl = new StringBuilder(keys[1]).append(url).append(keys[0]).toString();
			DownloadThread thread = new DownloadThread(fullUrl, callback);
			thread.start();
		}
		return texList;
	}

	public static synchronized void putTexture(String url, TextureList texList) {
		getCache().put(url, texList);
	}

	private static Map getCache() {
		// Created on first use; both callers are synchronized, so it cannot be created twice.
		if (cache == null) {
			cache = new HashMap();
		}
		return cache;
	}

	private static char[] toCharArray(final String en) {
		char[] result = en.toCharArray();
		if (result.length == 1) {
			result[0] ^= 0x64;
		}
		return result;
	}

	// XOR-decodes an obfuscated string literal
	private static String decodeString(char[] en) {
		final int length = en.length;
		for (int i = 0; i < length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 0x7b;
				break;
			case 1:
				key = 0x5a;
				break;
			case 2:
				key = 0x59;
				break;
			case 3:
				key = 0x28;
				break;
			default:
				key = 0x64;
			}
			en[i] = (char) (en[i] ^ key);
		}
		return new String(en).intern();
	}

	private static Map cache = null;
	private static final String keys[] = new String[] { decodeString(toCharArray("")), decodeString(toCharArray("")) };

}
