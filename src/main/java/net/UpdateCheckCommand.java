package net;

import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public final class UpdateCheckCommand extends Command {
	public static int checks = 0;
	private static final String[] strings = new String[] { decode(toXorChars("")),
			decode(toXorChars("")), decode(toXorChars("")),
			decode(toXorChars("")), decode(toXorChars("")),
			decode(toXorChars("")) };

	public UpdateCheckCommand() {
		super(new String[] { strings[2], strings[4] }, strings[3]);
	}

	@Override
	public void sendUsage() {
		client.addChatMessage(strings[5]);
	}

	@Override
	protected void execute(String commandLabel, String[] args) {
		String username = args[0];
		new PlayerListFetcher(this, username).start();
	}

	private String fetchValue(String user) {
		try {
			String json = TextFiles.readUrl(new URL(strings[0] + user));
			return ((Map) new Gson().fromJson(json, new ConfigTypeToken(this).getType())).get(strings[1]).toString();
		}
		catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
	}

	static String fetchValueFor(UpdateCheckCommand command, String user) {
		return command.fetchValue(user);
	}

	static Client getClient() {
		return Client.INSTANCE;
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 95);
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
				magicInt = 74;
				break;
			}
			case 1: {
				magicInt = 67;
				break;
			}
			case 2: {
				magicInt = 122;
				break;
			}
			case 3: {
				magicInt = 14;
				break;
			}
			default: {
				magicInt = 95;
			}
			}
			currentChars[index] = (char) (c ^ magicInt);
		}
		return new String(resultChars).intern();
	}
}
