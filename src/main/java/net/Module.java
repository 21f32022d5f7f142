/*
 * A named, visible feature whose key binding is a ModuleTickAction created in the constructor and
 * registered as its settings node. The binding's setting name joins a fixed prefix from the static
 * table with the module name, so each module name gives a distinct setting. The two-argument
 * constructor passes -1 as the default key.
 */
package net;

public class Module extends NamedItem {

	protected KeyBinding setting;
	private static final String[] encodedStrings;

	static
	{
		char[] a = xorChars("");
		char[] b = xorChars("");
		encodedStrings = new String[] { decodeString(a), decodeString(b) };
	}
	
	public Module(String name, String label) {
		this(name, label, -1);
	}
	
	public Module(String name, String label, int defaultKey)
	{
		super(name, label);
		setting = new ModuleTickAction(this, encodedStrings[1], encodedStrings[0] + name, defaultKey);
		addSettings(new ConfigNode[] { setting });
		setVisible(true);
	}

	public KeyBinding getSetting() {
		return setting;
	}
	
	public void setSetting(KeyBinding setting) {
		// This only replaces the field. The node registered through addSettings in the constructor
		// stays in place.
		this.setting = setting;
	}

	private static char[] xorChars(String str)
	{
		char[] chars = str.toCharArray();
		
		if (chars.length == 1)
			chars[0] ^= 49;
		
		return chars;
	}

	private static String decodeString(char[] chars)
	{
		// Each char is XORed with a key by index modulo 5 (5, 36, 70, 88, 49) and the result is
		// interned.
		for (int i = 0, length = chars.length; i < length; ++i)
		{
			int bit = 0;
			switch (i % 5)
			{
				case 0: bit = 5; break;
				case 1: bit = 36; break;
				case 2: bit = 70; break;
				case 3: bit = 88; break;
				default: bit = 49; break;
			}
			chars[i] = (char)(chars[i] ^ bit);
		}
		return new String(chars).intern();
	}
	
}
