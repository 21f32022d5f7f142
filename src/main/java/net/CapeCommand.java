package net;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CapeCommand extends JsonFileStore {
	final Object lock;
	private final String fileName;
	final net.minecraft.bb.uc defaultCape;
	final Map capes;
	final Map pendingLoads;
	private static final String[] strings = {decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars(""))};

	public CapeCommand(final Client client) {
		super(client, null);
		this.lock = new Object();
		this.fileName = CapeCommand.strings[2];
		this.setFile(new File(client.getSaveFolder(), this.fileName));
		this.defaultCape = new net.minecraft.bb.uc(CapeCommand.strings[3]);
		this.capes = new HashMap();
		this.pendingLoads = new HashMap();
		client.commandManager.register(this);
	}

	public net.minecraft.bb.uc getCape(final UUID uuid) {
		synchronized (this.lock) {
			final String key = this.toKey(uuid);
			if (this.capes.containsKey(key)) {
				return (net.minecraft.bb.uc) this.capes.get(key);
			}
			// start loading the cape once; callers get null until it is there
			if (!this.pendingLoads.containsKey(key)) {
				final ResponseFetcher responseFetcher = new ResponseFetcher(this, key, null);
				this.pendingLoads.put(key, responseFetcher);
				responseFetcher.start();
			}
			return null;
		}
	}

	@Command2(aliases = "reloadcape", description = "Reloads the player\'s cape!")
	public void reloadCape(final net.minecraft.fb.d player) {
		if (player != null) {
			final String key = this.toKey(player.vb());
			synchronized (this.lock) {
				if (!this.pendingLoads.containsKey(key)) {
					final ResponseFetcher responseFetcher = new ResponseFetcher(this, key, null);
					this.pendingLoads.put(key, responseFetcher);
					responseFetcher.start();
					super.owner.addChatMessage(String.format(CapeCommand.strings[4], player.a_3()));
				}
			}
		} else {
			super.owner.addChatMessage(CapeCommand.strings[5]);
		}
	}

	private String toKey(final UUID uuid) {
		return uuid.toString().replaceAll("", "");
	}

	@Override
	public void createDefault() {
	}

	@Override
	protected void writeEntries(final List list) throws IOException {
		final Iterator iterator = this.capes.keySet().iterator();
		while (iterator.hasNext()) {
			final String key = (String) iterator.next();
			if (this.capes.get(key) != null) {
				final JsonObject object = new JsonObject();
				object.addProperty(CapeCommand.strings[1], key);
				int hasCape;
				if (this.capes.get(key) != null) {
					hasCape = 1;
				} else {
					hasCape = 0;
				}
				object.addProperty(CapeCommand.strings[0], hasCape);
				list.add(object);
			}
		}
	}

	@Override
	protected void readEntry(final JsonObject jsonObject) throws IOException {
		this.capes.put(jsonObject.get(CapeCommand.strings[1]).getAsString(), this.defaultCape);
	}

	private static char[] toXorChars(final String s) {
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
				n = 115;
				break;
			}
			case 1: {
				n = 104;
				break;
			}
			case 2: {
				n = 75;
				break;
			}
			case 3: {
				n = 25;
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
}
