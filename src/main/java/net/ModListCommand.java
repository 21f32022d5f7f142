package net;

import java.util.Iterator;

public final class ModListCommand extends Command {
	private static final String[] strings = {decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars(""))};

	public ModListCommand() {
		super(new String[] { strings[5], strings[4] }, strings[3]);
	}

	@Override
	protected void execute(String alias, String[] args) {
		String message = strings[1].concat(String.valueOf(client.modManager.getModules().size())).concat(strings[2]);
		Iterator<NamedItem> iterator = client.modManager.getModules().iterator();
		while (iterator.hasNext()) {
			final NamedItem item = iterator.next();
			message = message.concat(new StringBuilder(String.valueOf((item.isEnabled() ? net.minecraft.qc.a.GREEN : net.minecraft.qc.a.RED))).append(item.getKey())
					.append(net.minecraft.qc.a.RESET).append(strings[0]).toString());
		}
		// drop the trailing separator
		client.addChatMessage(message.substring(0, message.length() - 2));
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
			array[0] ^= '\u0070';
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
				n = 61;
				break;
			}
			case 1: {
				n = 114;
				break;
			}
			case 2: {
				n = 40;
				break;
			}
			case 3: {
				n = 95;
				break;
			}
			default: {
				n = 112;
				break;
			}
			}
			array2[i] = (char) (array2[i] ^ n);
		}
		return new String(array2).intern();
	}
}
