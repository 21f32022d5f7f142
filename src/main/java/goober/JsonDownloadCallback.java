/*
 * Turns a downloaded JSON body into a TextureList and stores it in TextureCache under the URL
 * given at construction. Any exception during decoding or parsing is logged with the downloaded
 * URL, the exception class and its message, so no failure reaches the download thread.
 */
package goober;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonDownloadCallback implements DownloadCallback2 {

	private String url = null;

	public JsonDownloadCallback(String url) {
		this.url = url;
	}

	@Override
	public void onResult(String downloadedUrl, byte[] result, Throwable throwable) {
		try {

			if (result != null) {
				// The charset name comes from keys[2]; an unsupported name throws here and lands
				// in the catch below.
				String jsonStr = new String(result, keys[2]);
				JsonElement json = new JsonParser().parse(jsonStr);
				// A null parse result caches nothing, so the empty placeholder
				// TextureCache.getTexture stored for this url stays in place.
				TextureList texList = new TextureListParser(url).parse(json);
				if (texList != null) {
					texList.setEnabled(true);
					// Keyed by the constructor's url rather than downloadedUrl, so it replaces the
					// placeholder entry that getTexture created.
					TextureCache.putTexture(url, texList);
				}
			}
		} catch (Exception ex) {
			Util.log(new StringBuilder(keys[0]).append(downloadedUrl).append(keys[1]).append(ex.getClass().getName()).append(keys[3]).append(ex.getMessage()).toString());
		}
	}

	private static char[] toCharArray(final String en) {
		char[] result = en.toCharArray();
		if (result.length == 1) {
			result[0] ^= 0x6b;
		}
		return result;
	}

	// XOR-decodes an obfuscated string literal
	private static String decodeString(char[] en) {
		final int length = en.length;
		for (int i = 0; i < length; i++) {
			int key;
			// The XOR key cycles through five values by character position, so character 5 reuses
			// the key of character 0.
			switch (i % 5) {
			case 0:
				key = 0x5e;
				break;
			case 1:
				key = 0x3d;
				break;
			case 2:
				key = 0x39;
				break;
			case 3:
				key = 0xc;
				break;
			default:
				key = 0x6b;
			}
			en[i] = (char) (en[i] ^ key);
		}
		return new String(en).intern();
	}

	private static final String[] keys = new String[] { decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")), decodeString(toCharArray("")) };

}
