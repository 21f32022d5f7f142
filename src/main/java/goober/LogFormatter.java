/*
 * Formats java.util.logging records as one line: the prefix, the level unless it equals
 * Log.noticeLevel, a space, the message and a newline. Log.enabled is read once at the start of
 * each call and decides whether the flag flip below happens. The prefix is built once at class
 * load by XOR-decoding a string.
 */
package goober;

import java.util.Calendar;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

class LogFormatter extends Formatter {
	int timeZoneOffset = Calendar.getInstance().getTimeZone().getRawOffset();
	private static final String prefix = xorDecode(toXorChars(""));

	private LogFormatter() {}

	@Override
	public String format(LogRecord logRecord) {
		boolean flag = Log.enabled;
		StringBuilder sb = new StringBuilder();

		sb.append("");
		sb.append(prefix).append("");
		if (logRecord.getLevel() != Log.noticeLevel) sb.append("").append(logRecord.getLevel()).append("");
		sb.append(" ");

		sb.append(logRecord.getMessage()).append("\n");

		String formatted = sb.toString();
		// when enabled, every formatted record flips the game flag
		if (flag) {net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb; return formatted;}
		return formatted;		

	}

	/**
	 * The argument is ignored; this only runs the private constructor.
	 */
	LogFormatter(LogFormatter other) {
		this();
	}

	private static char[] toXorChars(String str) {
		char[] alpha = str.toCharArray();
		// A single-character input gets an extra XOR with 117 before xorDecode runs.
		if (alpha.length == 1) alpha[0] ^= 117;
		return alpha;
	}

	private static String xorDecode(char[] alpha) {
		// Each char is XORed with one of five keys chosen by its index mod 5, and the resulting
		// string is interned.
		for (int n = 0, e = alpha.length; n < e; ++n) {
			switch (n % 5) {
				case 0: alpha[n] ^= 70; break;
				case 1: alpha[n] ^= 76; break;
				case 2: alpha[n] ^= 41; break;
				case 3: alpha[n] ^= 101; break;
				default: alpha[n] ^= 117;
			}
		}
		return new String(alpha).intern();
	}
}
