/*
 * Keeps the friend list as a map from lower-cased player name to an optional custom display name,
 * and persists it through JsonFileStore as one JSON object per friend. writeEntries turns each map
 * entry into an object with two properties whose keys come from the static table, and readEntry
 * reads the same two keys back into addFriend. Every lookup lower-cases its argument, so names
 * match regardless of case. An empty custom name means none is set, and getAlias then falls back
 * to the name it was given.
 */
package net;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FriendConfig extends JsonFileStore {

	private final Map<String, String> friends;
	
	private static final Color color;
	static {
		color = new Color(5881855);
	}
	
	public FriendConfig(Client client) {
		super(client, null);
		friends = new HashMap<>();
	}

	@Override
	public void createDefault() {
	}

	private static final String encodedStrings[];
	static
	{
		char[] a = toXorChars("");
		char[] b = toXorChars("");
		encodedStrings = new String[] { decryptString(a), decryptString(b) };
	}
	
	@Override
	protected void writeEntries(List list) throws IOException {
		int counter = GlobalState.counter;
		
		Iterator<String> iterator = friends.keySet().iterator();
		
		// with a non-zero counter the first entry is taken without a hasNext check
		boolean checkNext = counter == 0;
		
		// Each pass writes one friend. The loop ends only through the break, once hasNext reports
		// no further entries.
		do
		{
			if (checkNext && !iterator.hasNext())
				break;
			
			checkNext = true;
			
			String alias = iterator.next();
			JsonObject object = new JsonObject();
			object.addProperty(encodedStrings[0], alias);
			object.addProperty(encodedStrings[1], friends.get(alias));
			list.add(object);
		}
		while (true);
	}

	@Override
	protected void readEntry(JsonObject object) throws IOException {
		// Gson's get returns null for a missing key, and getAsString on that would throw. Each
		// stored object therefore needs both properties.
		String alias = object.get(encodedStrings[0]).getAsString();
		String customName = object.get(encodedStrings[1]).getAsString();
		addFriend(alias.toLowerCase(), customName);
	}

	public void addFriend(String alias, String customName)
	{
		friends.put(alias.toLowerCase(), customName);
	}

	/**
	 * Stores an empty custom name, which hasAlias and getAlias treat as having no alias.
	 */
	public void addFriend(String alias)
	{
		addFriend(alias.toLowerCase(), "");
	}

	public void removeFriend(String alias)
	{
		friends.remove(alias.toLowerCase());
	}

	public boolean isFriend(String alias)
	{
		return friends.containsKey(alias.toLowerCase());
	}

	public boolean hasAlias(String name)
	{
		// For a name that is not a friend, get returns null and isEmpty throws
		// NullPointerException. Check isFriend first.
		return !friends.get(name.toLowerCase()).isEmpty();
	}

	public String getAlias(String name)
	{
		String customName = friends.get(name.toLowerCase());
		// For example, a friend stored with an empty custom name yields the argument exactly as
		// passed, keeping its original case.
		return customName.isEmpty() ? name : customName;
	}

	public Color getColor()
	{
		return color;
	}

	private static char[] toXorChars(String str)
	{
		char[] chars = str.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x63;
		return chars;
	}

	private static String decryptString(char[] chars)
	{
		// Uses the same positional XOR as the other string tables, with keys 98, 120, 95, 88, 99
		// by index modulo 5, and interns the result.
		for (int i = 0, length = chars.length; i < length; i++)
		{
			int xor = 0;
			switch (i % 5)
			{
				case 0: xor = 98; break;
				case 1: xor = 120; break;
				case 2: xor = 95; break;
				case 3: xor = 88; break;
				default: xor = 99; break;
			}
			chars[i] = (char)(chars[i] ^ xor);
		}
		return new String(chars).intern();
	}
}
