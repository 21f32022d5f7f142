/*
 * A module in the MOVEMENT category whose name and label come from its static string table.
 * Enabling registers it with client.eventManager and disabling unregisters it. Because of this,
 * the tagged onEvent method is a PacketEvent handler only between those two calls.
 */
package net;

public class MovementModule extends Module {

	private static final String[] strings;
	
	static
	{
		char[] a = xorChars("");
		char[] b = xorChars("");
		strings = new String[] { decodeString(a), decodeString(b) };
	}
	
	public MovementModule()
	{
		super(strings[1], strings[0]);
		setCategory(Category.MOVEMENT);
	}

	@Override
	public void onEnable() {
		client.eventManager.register(this);
	}

	@Override
	public void onDisable() {
		client.eventManager.unregister(this);
	}
	
	@MethodTag
	public void onEvent(PacketEvent event) {
	}


	////////////// XOR //////////////
	private static char[] xorChars(String str)
	{
		char[] chars = str.toCharArray();

		if (chars.length == 1)
			chars[0] ^= 17;

		return chars;
	}

	private static String decodeString(char[] chars)
	{
		// Each char is XORed with a key by index modulo 5 (33, 89, 22, 84, 17) and the result is
		// interned.
		for (int i = 0, length = chars.length; i < length; ++i)
		{
			int bit = 0;
			switch (i % 5)
			{
				case 0: bit = 33; break;
				case 1: bit = 89; break;
				case 2: bit = 22; break;
				case 3: bit = 84; break;
				default: bit = 17; break;
			}
			chars[i] = (char)(chars[i] ^ bit);
		}
		return new String(chars).intern();
	}
	
}
