package net;

public final class StringUtils {
	private static final String prefix = decode(toXorChars(""));

	private StringUtils() {}

	public static String skipWords(String input, int count) {
		boolean z = MillisTimer.sharedCount != 0;
		String[] args = input.split(" ");
		if (args.length < count) {
			return null;
		}
		int j = 0;
		for (int i = 0; z || i < count; j += args[i].length() + 1, i++) {}
		return input.substring(Math.min(j, input.length()));
	}

	public static String takeWords(String input, int count) {
		boolean z = MillisTimer.sharedCount != 0;
		String[] args = input.split(" ");
		if (args.length < count) {
			return null;
		}
		int j = 0;
		for (int i = 0; z || i < count; j += args[i].length() + 1, i++) {}
		return input.substring(0, Math.min(j, input.length()));
	}

	public static String replacePrefixed(String input, String key, String replacement) {
		return input.replaceAll(new StringBuilder(prefix).append(key).toString(), replacement);
	}

	public static boolean isInteger(String input) {
		try {
			Integer.parseInt(input);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isDouble(String input) {
		try {
			Double.parseDouble(input);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isFloat(String input) {
		try {
			Float.parseFloat(input);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 17);
		return chars;
	}

	// Reverses the XOR obfuscation of a string constant.
	private static String decode(char[] xorChars) {
		int n = xorChars.length;
		char[] resultChars = xorChars;
		for (int i = 0; n > i; ++i) {
			char[] currentChars;
			char[] sourceChars = currentChars = resultChars;
			int index = i;
			char c = sourceChars[index];
			int magicInt;
			switch (i % 5) {
			case 0: {
				magicInt = 10;
				break;
			}
			case 1: {
				magicInt = 127;
				break;
			}
			case 2: {
				magicInt = 70;
				break;
			}
			case 3: {
				magicInt = 65;
				break;
			}
			default: {
				magicInt = 17;
			}
			}
			currentChars[index] = (char) (c ^ magicInt);
		}
		return new String(resultChars).intern();
	}
}
