package net;

public class NameLengthComparator extends NamedComparator {
	private static final String comparatorName = decode(toXorChars(""));

	public NameLengthComparator() {
		super(comparatorName);
	}

	public int compareNameLength(NamedItem o1, NamedItem o2) {
		return o1.getKey().length() - o2.getKey().length();
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareNameLength((NamedItem) o1, (NamedItem) o2);
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 104);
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
				magicInt = 85;
				break;
			}
			case 1: {
				magicInt = 99;
				break;
			}
			case 2: {
				magicInt = 105;
				break;
			}
			case 3: {
				magicInt = 123;
				break;
			}
			default: {
				magicInt = 104;
			}
			}
			currentChars[index] = (char) (c ^ magicInt);
		}
		return new String(resultChars).intern();
	}
}
