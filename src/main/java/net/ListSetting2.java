package net;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;

public class ListSetting2 extends ConfigNode {
	private int index;
	private Object[] values;
	private static final String[] strings;

	@SafeVarargs
	public ListSetting2(final String key, final String description, final Object... values) {
		super(key, description);
		this.index = 0;
		this.values = values;
	}

	@Override
	public void save(final JsonObject jsonObject) throws IOException {
		super.save(jsonObject);
		jsonObject.addProperty(this.getKey(), this.index);
	}

	@Override
	public void load(final JsonObject jsonObject) throws IOException {
		super.load(jsonObject);
		if (this.hasValue(jsonObject)) {
			this.setIndex(jsonObject.get(this.getKey()).getAsInt());
		}
	}

	public int getIndex() {
		return this.index;
	}

	public Object getValue() {
		return this.values[this.index];
	}

	// out-of-range indices wrap around to the other end
	public void setIndex(final int index) {
		this.index = index;
		if (this.index >= this.values.length) {
			this.index = 0;
		}
		if (this.index < 0) {
			this.index = this.values.length - 1;
		}
	}

	public void setValue(final Object value) {
		for (int i = 0; i < this.values.length; ++i) {
			if (value == this.values[i]) {
				this.setIndex(i);
				return;
			}
		}
	}

	public Object[] getValues() {
		return this.values;
	}

	public Object findValue(final String name) {
		for (final Object value : this.values) {
			if (this.matches(value, name)) {
				return value;
			}
		}
		return null;
	}

	public boolean matches(final Object value, final String text) {
		return value.toString().replaceAll(" ", "").toLowerCase().equals(text.replaceAll(" ", "").toLowerCase());
	}

	public String getValueName(final int i) {
		return this.getNameOf(this.values[i]);
	}

	public String getNameOf(final Object value) {
		if (value instanceof KeyedValue) {
			return ((KeyedValue) value).getKey();
		}
		return value.toString();
	}

	public String getDisplayName() {
		String text = ListSetting2.strings[1];
		for (int i = 0; i < this.values.length; ++i) {
			text = text.concat(new StringBuilder(String.valueOf(net.minecraft.qc.a.YELLOW)).append(this.getNameOf(this.values[i])).append(net.minecraft.qc.a.RESET).append(ListSetting2.strings[0]).toString());
		}
		final String result = text.substring(0, text.length() - 2).concat(ListSetting2.strings[2]);
		if (net.minecraft.xc.d.Jb) {
			++ConfigNode.iterationFlag;
		}
		return result;
	}

	public void addValue(final Object value) {
		final Object[] copy = Arrays.copyOf(this.values, this.values.length + 1);
		copy[this.values.length] = value;
		this.values = copy;
	}

	private static char[] decodeChars(final String s) {
		final char[] charArray = s.toCharArray();
		int n;
		if (1 != charArray.length) {
			n = 0;
		} else {
			n = 1;
		}
		if (n != 0) {
			final char[] array = charArray;
			array[0] ^= '\u0014';
		}
		return charArray;
	}

	// XOR-decodes an obfuscated string constant with a repeating five-value key
	private static String decodeString(final char[] array) {
		final char[] array2 = array;
		for (int length = array2.length, i = 0; i < length; ++i) {
			int n = 0;
			switch (i % 5) {
			case 0: {
				n = 127;
				break;
			}
			case 1: {
				n = 10;
				break;
			}
			case 2: {
				n = 86;
				break;
			}
			case 3: {
				n = 123;
				break;
			}
			default: {
				n = 20;
				break;
			}
			}
			array2[i] = (char) (array2[i] ^ n);
		}
		return new String(array2).intern();
	}

	static {
		strings = new String[] { decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")) };
	}
}
