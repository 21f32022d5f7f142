package net;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CharSubstitutor {
	protected final Random random;
	protected final Map<Character, Character[]> replacements;

	public CharSubstitutor() {
		this.random = new Random();
		this.replacements = new HashMap<>();
	}

	public String substitute(final String text) {
		final char[] charArray = text.toCharArray();
		for (int i = 0; i < charArray.length; ++i) {
			if (this.replacements.containsKey(charArray[i])) {
				charArray[i] = this.pickReplacement(charArray[i]);
			}
		}
		return new String(charArray);
	}

	public CharSubstitutor addReplacement(final Character original, final Character replacement) {
		if (this.replacements.containsKey(original)) {
			final Character[] existing = this.replacements.get(original);
			final Character[] copy = Arrays.copyOf(existing, existing.length + 1);
			copy[existing.length] = replacement;
			this.replacements.put(original, copy);
			return this;
		}
		this.replacements.put(original, new Character[] { replacement });
		return this;
	}

	protected Character pickReplacement(final Character c) {
		final Character[] array = this.replacements.get(c);
		return array[this.random.nextInt(array.length)];
	}
}
