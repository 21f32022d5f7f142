/*
 * A chat command that removes a player from the friend list held by client.friendManager, reports
 * the result in chat and saves the list. Its command names, description, usage text and both reply
 * suffixes come from a static table filled in the class initializer. The constructor reads entries
 * 3 to 6 of that table, so the initializer must have run first.
 */
package net;

public final class FriendCommand2 extends Command {

	private static final String[] encodedStrings;

	static
	{
		char[] a = xorChars("");
		char[] b = xorChars("");
		char[] c = xorChars("");
		char[] d = xorChars("");
		char[] e = xorChars("");
		char[] f = xorChars("");
		char[] g = xorChars("");
		encodedStrings = new String[] { decodeString(a), decodeString(b), decodeString(c), decodeString(d), decodeString(e), decodeString(f), decodeString(g) };
	}
	
	public FriendCommand2() {
		super(new String[] { encodedStrings[4], encodedStrings[5], encodedStrings[3] }, encodedStrings[6]);
	}

	@Override
	public void sendUsage() {
		client.addChatMessage(encodedStrings[2]);
	}

	@Override
	protected void execute(String input, String[] args) {
		if (client.friendManager.isFriend(args[0])) {
			client.friendManager.removeFriend(args[0]);
			client.addChatMessage(args[0] + encodedStrings[1]);
			client.friendManager.save();
			
			if (UpdateCheckCommand.checks == 0)
				return;
		}
		// The suffix at index 0 is shown when the name is not a friend. It is also shown after a
		// removal whenever UpdateCheckCommand.checks is non-zero, because control then falls
		// through.
		client.addChatMessage(args[0] + encodedStrings[0]);
	}


	////////////// XOR //////////////
	private static char[] xorChars(String str)
	{
		// Only a one-char array is changed, by XOR with 0x18, before decodeString applies its own
		// keys. Empty and longer arrays pass through unchanged.
		char[] chars = str.toCharArray();
		
		if (chars.length == 1)
			chars[0] ^= 0x18;
		
		return chars;
	}

	private static String decodeString(char[] chars)
	{
		// Each char is XORed in place with a key chosen by index modulo 5, cycling 72, 12, 23, 98,
		// 24. A sixth char (index 5) reuses 72. The result is interned.
		for (int i = 0, length = chars.length; i < length; ++i)
		{
			int bit = 0;
			switch (i % 5)
			{
				case 0: bit = 72; break;
				case 1: bit = 12; break;
				case 2: bit = 23; break;
				case 3: bit = 98; break;
				default: bit = 24; break;
			}
			chars[i] = (char)(chars[i] ^ bit);
		}
		return new String(chars).intern();
	}
	
}
