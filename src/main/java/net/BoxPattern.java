package net;

import java.util.ArrayList;
import java.util.List;

public class BoxPattern implements EntryProvider {
	private static final String[] strings;

	@Override
	public String getKey() {
		return BoxPattern.strings[0];
	}

	@Override
	public String getDefault() {
		return BoxPattern.strings[1];
	}

	@Override
	public int count() {
		return 2;
	}

	@Override
	public String getEntryName(final int index) {
		return BoxPattern.strings[2].concat(String.valueOf(index + 1));
	}

	@Override
	public boolean contains(final net.minecraft.dc.s pos) {
		return false;
	}

	// every position of the box spanned by the two corners, both corners included
	@Override
	public List filter(final net.minecraft.bb.g side, final net.minecraft.dc.s[] corners) {
		final List positions = new ArrayList();
		if (corners[0].equals(corners[1])) {
			return positions;
		}
		final int stepX = (corners[0].a_3() <= corners[1].a_3()) ? 1 : -1;
		final int stepY = (corners[0].b_4() <= corners[1].b_4()) ? 1 : -1;
		final int stepZ = (corners[0].c_3() <= corners[1].c_3()) ? 1 : -1;
		for (int x = corners[0].a_3(); this.inRange(x, corners[1].a_3(), corners[0].a_3() > corners[1].a_3()); x += stepX) {
			for (int y = corners[0].b_4(); this.inRange(y, corners[1].b_4(), corners[0].b_4() > corners[1].b_4()); y += stepY) {
				for (int z = corners[0].c_3(); this.inRange(z, corners[1].c_3(), corners[0].c_3() > corners[1].c_3()); z += stepZ) {
					positions.add(new net.minecraft.dc.s(x, y, z));
				}
			}
		}
		return positions;
	}

	private boolean inRange(final int value, final int bound, final boolean descending) {
		return descending ? (value >= bound) : (value <= bound);
	}

	static {
		strings = new String[] { decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")) };
	}

	private static char[] decodeChars(final String s) {
		final char[] charArray = s.toCharArray();
		int n;
		if (1 != charArray.length) {
			n = 0;
		}
		else {
			n = 1;
		}
		if (n != 0) {
			final char[] array = charArray;
			array[0] ^= '\u001a';
		}
		return charArray;
	}

	// XOR-decodes an obfuscated string constant with a repeating five-value key
	private static String decodeString(final char[] array) {
		int n3 = array.length;
		char[] array2 = array;
		for (int i = 0; i < n3; ++i) {
			int n = 0;
			int n2 = 0;
			switch (i % 5) {
			case 0: {
				n = 34;
				break;
			}
			case 1: {
				n = 122;
				break;
			}
			case 2: {
				n = 51;
				break;
			}
			case 3: {
				n = 20;
				break;
			}
			case 4: {
				n = 26;
				break;
			}
			}
			n2 = (array2[i] ^ n);
			array2[i] = (char)n2;
		}
		return new String(array2).intern();
	}
}
