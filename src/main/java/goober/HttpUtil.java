/*
 * Blocking HTTP helpers that open each connection through the Proxy returned by hb.P().db() and
 * disconnect it in a finally block. download returns a whole response body as bytes, and post
 * sends a byte body with extra headers and returns the response as text. The request method,
 * header names and values, charset and error prefixes come from STRINGS, which is built once at
 * class load by an XOR routine.
 */
package goober;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtil {
	private static final String[] STRINGS;
	public static final String PRIMARY_STRING;
	public static final String SECONDARY_STRING;

	/**
	 * Each char is XORed with a mask picked by its index mod 5, then the string is interned so
	 * equal results share one instance.
	 */
	private static String decode(final char[] cs) {
		for (int length = cs.length, i = 0; i < length; i++) {
			int mask = 0;
			switch (i % 5) {
				case 0:
					mask = 0x3a; // 58
					break;
				case 1:
					mask = 0x28; // 40
					break;
				case 2:
					mask = 0x27; // 39 '
					break;
				case 3:
					mask = 0x33; // 51
					break;
				case 4:
					mask = 0x28; // 40 (
					break;
			}
			cs[i] = (char) (cs[i] ^ mask);
		}
		return new String(cs).intern();
	}

	private static char[] toXorChars(final String s) {
		final char[] cs = s.toCharArray();
		if (cs.length == 1) {
			cs[0] = (char) (cs[0] ^ 0x28); // 40 (
		}
		return cs;
	}

	static {
		PRIMARY_STRING = decode(toXorChars(""));
		SECONDARY_STRING = decode(toXorChars(""));
		// Index 0 sets the request method, 2 the response charset, 1, 3, 4, 5 and 6 header names
		// and values, and 7 and 8 prefix error messages.
		STRINGS = new String[] {
				decode(toXorChars("")),
				decode(toXorChars("")),
				decode(toXorChars("")),
				decode(toXorChars("")),
				decode(toXorChars("")),
				decode(toXorChars("")),
				decode(toXorChars("")),
				decode(toXorChars("")),
				decode(toXorChars("")),
		};
	}


	public static byte[] download(final String url) throws IOException {

		HttpURLConnection con = null;
		InputStream is = null;

		try {
			con = (HttpURLConnection) new URL(url).openConnection(net.minecraft.client.hb.P().db());
			con.setDoInput(true);
			con.setDoOutput(false);
			con.connect();
			// Integer division keeps only the status class: 204 gives 2 and passes, while 404
			// gives 4 and fails.
			if (con.getResponseCode() / 100 != 2) {
				// consume the error body before failing
				if (con.getErrorStream() != null) {
					Util.readAll(con.getErrorStream());
				}
				throw new IOException(STRINGS[7] + con.getResponseCode());
			}
			is = con.getInputStream();
			// A negative length means none was reported, so the stream is read to its end instead
			// of into a sized array.
			if (con.getContentLength() < 0) return is.readAllBytes();
			final byte[] bytes = new byte[con.getContentLength()];
			int off = 0;
			// read may return fewer bytes than asked, so this loops until the array is full; a
			// zero length runs once, reads 0 and returns an empty array.
			do {
				final int length = is.read(bytes, off, bytes.length - off);

				// The stream ended before the reported length had arrived.
				if (length < 0) {
					throw new IOException(STRINGS[8] + url);
				}
				off += length;
			} while (off < bytes.length);
			return bytes;
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}

	}

	public static String post(final String url, final Map headers, final byte[] body) throws IOException {
		HttpURLConnection con = null;
		InputStream is = null;
		OutputStream os = null;
		try {

			con = (HttpURLConnection) new URL(url).openConnection(net.minecraft.client.hb.P().db());
			con.setRequestMethod(STRINGS[0]);

			// add any additional headers
			if (headers != null) {
				for (final Object key : headers.keySet()) {
					// Keys must be Strings or the cast throws; a null value is sent as the text
					// null.
					con.setRequestProperty((String) key, String.valueOf(headers.get(key)));
				}
			}
			// add header stuff
			con.setRequestProperty(STRINGS[6], STRINGS[3]);
			// The fixed headers are set after the caller's, so they replace any caller header with
			// the same name; this value comes from body.length, so a null body throws here.
			con.setRequestProperty(STRINGS[5], String.valueOf(body.length));
			con.setRequestProperty(STRINGS[1], STRINGS[4]);
			con.setUseCaches(false);
			con.setDoInput(true);
			con.setDoOutput(true);

			os = con.getOutputStream();
			os.write(body);
			os.flush();
			os.close();

			is = con.getInputStream();
			final BufferedReader reader = new BufferedReader(new InputStreamReader(is, STRINGS[2]));
			final StringBuffer buffer = new StringBuffer();
			String line;
			// readLine strips line endings and each line is rejoined with '\r', so every returned
			// line, including the last, is followed by one.
			while ((line = reader.readLine()) != null) {
				buffer.append(line);
				buffer.append('\r');
			}
			reader.close();
			return buffer.toString();
		} finally {

			if (con != null) {
				con.disconnect();
			}

		}
	}

}
