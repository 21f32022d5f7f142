/*
 * Records a download's outcome in a shared map and wakes any thread waiting on that map. On
 * success the response is stored under keys[0], and on failure the exception is stored under
 * keys[1].
 */
package goober;

import java.util.Map;

class ResultCollector implements goober.DownloadCallback {
	private final Map results;
	private static final String[] keys = new String[] { decodeString(toCharArray("")), decodeString(toCharArray("")) };

	ResultCollector(Map results) {
		this.results = results;
	}

	@Override
	public void onSuccess(HttpRequestData req, HttpResponse resp) {
		// notifyAll requires holding the map's monitor; without this block it would throw
		// IllegalMonitorStateException.
		synchronized (results) {
			results.put(keys[0], resp);
			results.notifyAll();
		}
	}

	@Override
	public void onFailure(HttpRequestData req, Exception ex) {
		synchronized (results) {
			results.put(keys[1], ex);
			results.notifyAll();
		}
	}

	private static char[] toCharArray(final String en) {
		char[] result = en.toCharArray();
		if (result.length == 1) {
			// A single-character input is XORed with the same key that decodeString uses at index
			// 4.
			result[0] ^= 0x4f;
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
				key = 0x24;
				break;
			case 1:
				key = 0x52;
				break;
			case 2:
				key = 0x65;
				break;
			case 3:
				key = 0x6d;
				break;
			default:
				key = 0x4f;
			}
			en[i] = (char) (en[i] ^ key);
		}
		return new String(en).intern();
	}
}
