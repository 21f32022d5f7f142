/*
 * Config node holding an ordered list of option names and at most one active Feature, which it
 * ticks and renders from update events. Whether a new option may replace the current one depends
 * on their positions in the list. Switching resets and deactivates the old Feature before the new
 * one is activated. save writes the list to JSON as an array of one-property objects under the
 * node's key, and load rebuilds it in the same order.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RadioGroup extends ConfigNode {
	/**
	 * Option names in precedence order: a lower index wins in canSelect. addOption and load fill
	 * it with Strings.
	 */
	private final List options;
	/**
	 * selectedName and selected are set and cleared together, and hasSelection needs both
	 * non-null.
	 */
	private String selectedName;
	private Feature selected;
	public static boolean debug;
	private static final String nameKey = decodeString(xorChars(""));

	public RadioGroup(String key, String description) {
		super(key, description);
		options = new ArrayList();
		selectedName = null;
		selected = null;
	}

	/**
	 * PRE events tick the selected Feature and POST events render it. A cancelled event or an
	 * empty selection does nothing.
	 */
	public void onUpdate(ValueHolder event) {
		boolean debug = RadioGroup.debug;
		block8: {
			try {
				if (event.isCancelled()) {
					return;
				}
				if (this.selected != null) {
					switch (event.value) {
						case PRE: {
							this.selected.tick();
							// Without debug this ends the PRE case. With debug set, control falls
							// through and the Feature is also rendered.
							if (!debug) break block8;
						}
						case POST: {
							this.selected.render();
							break;
						}
					}
				}
			}
			catch (net.minecraft.qc.b runtimeException) {
				throw runtimeException;
			}
		}
	}

	public Feature getSelected() {
		return this.selected;
	}

	public boolean select(KeyedValue feature, Feature selected) {
		return this.select(feature.getKey(), selected);
	}

	/**
	 * selected must be non-null, since setActive is called on it directly. Selecting the same
	 * instance under the same name returns true and changes nothing.
	 */
	public boolean select(String feature, Feature selected) {
		boolean debug = RadioGroup.debug;
		block8: {
			try {
				if (!this.hasSelection()) break block8;
				try {
					if (this.selected == selected && this.selectedName.equals(feature)) return true;
				}
				catch (net.minecraft.qc.b runtimeException) {
					throw runtimeException;
				}
			}
			catch (net.minecraft.qc.b runtimeException) {
				throw runtimeException;
			}
		}
		block9: {
			try {
				// With a selection in place, the new option wins only if canSelect allows it. The
				// old Feature is reset and deactivated before the new one is activated.
				if (!this.hasSelection()) break block9;
				try {
					if (this.canSelect(feature)) {
						this.selected.reset();
						this.selected.setActive(false);
						this.selectedName = feature;
						this.selected = selected;
						this.selected.setActive(true);
						if (!debug) return true;
					}
					return false;
				}
				catch (net.minecraft.qc.b runtimeException) {
					throw runtimeException;
				}
			}
			catch (net.minecraft.qc.b runtimeException) {
				throw runtimeException;
			}
		}
		// Nothing is selected, so the new option is taken unconditionally.
		this.selectedName = feature;
		this.selected = selected;
		this.selected.setActive(true);
		return true;
	}

	/**
	 * Acts only when passed the currently selected instance, and unlike clearSelection it does not
	 * call reset.
	 */
	public void deselect(Feature selected) {
		try {
			if (this.selected == selected) {
				this.selected.setActive(false);
				this.selected = null;
				this.selectedName = null;
			}
		}
		catch (net.minecraft.qc.b runtimeException) {
			throw runtimeException;
		}
	}

	public boolean hasSelection() {
		try {
			if (this.selected == null) return false;
			if (this.selectedName == null) return false;
			return true;
		}
		catch (net.minecraft.qc.b runtimeException) {
			throw runtimeException;
		}
	}

	public boolean canSelect(KeyedValue feature) {
		return this.canSelect(feature.getKey());
	}

	/**
	 * With nothing selected, every option is allowed.
	 */
	public boolean canSelect(String feature) {
		try {
			if (this.hasSelection()) return this.isAtOrBefore(feature, this.selectedName);
			return true;
		}
		catch (net.minecraft.qc.b runtimeException) {
			throw runtimeException;
		}
	}

	/**
	 * indexOf gives -1 for names not in the list, so an unknown feature counts as before anything.
	 * For example, with options [a, b, c] and b selected (index 1), a (0) passes and c (2) is
	 * refused.
	 */
	private boolean isAtOrBefore(String feature, String selectedName) {
		try {
			if (this.options.indexOf(feature) <= this.options.indexOf(selectedName)) return true;
			return false;
		}
		catch (net.minecraft.qc.b runtimeException) {
			throw runtimeException;
		}
	}

	public void addOption(KeyedValue feature) {
		this.addOption(feature.getKey());
	}

	/**
	 * Both branches append to the end, and without debug each call adds the option once.
	 * Duplicates are not checked, and indexOf then finds the first copy.
	 */
	public void addOption(String option) {
		boolean debug = RadioGroup.debug;
		block7: {
			try {
				if (!this.options.isEmpty()) break block7;
				this.options.add(option);
				if (!debug) return;
			}
			catch (net.minecraft.qc.b runtimeException) {
				throw runtimeException;
			}
		}
		try {
			this.options.add(this.options.size(), option);
			return;
		}
		catch (net.minecraft.qc.b runtimeException) {
			throw runtimeException;
		}
	}

	public List getOptions() {
		return this.options;
	}

	public void clearSelection() {
		try {
			if (this.hasSelection()) {
				this.selected.reset();
				this.selected.setActive(false);
				this.selected = null;
				this.selectedName = null;
			}
		}
		catch (net.minecraft.qc.b runtimeException) {
			throw runtimeException;
		}
	}

	/**
	 * Gson returns null for a missing key, so this is false when the array is absent. A non-array
	 * value under the key throws ClassCastException.
	 */
	@Override
	public boolean hasValue(JsonObject object) {
		try {
			if (object.getAsJsonArray(this.getKey()) != null) return true;
			return false;
		}
		catch (net.minecraft.qc.b runtimeException) {
			throw runtimeException;
		}
	}

	/**
	 * Writes the parent's data first, then one object per option in list order, each holding the
	 * name under nameKey. The array is stored under getKey() once the iterator runs out.
	 */
	@Override
	public void save(JsonObject object) throws IOException {
		boolean debug = RadioGroup.debug;
		super.save(object);
		JsonArray array = new JsonArray();
		Iterator<String> iterator = this.options.iterator();
		boolean skipNext = !debug;
		while (true) {
			Object entry;
			// A true skipNext checks hasNext. If more remain, it loops back so the else branch
			// takes the next element.
			if (skipNext) {
				if (iterator.hasNext()) {
					skipNext = false;
					continue;
				}
				entry = object;
				if (!debug) {
					object.add(this.getKey(), array);
					return;
				}
			} else {
				entry = iterator.next();
			}
			String name = (String) entry;
			JsonObject option = new JsonObject();
			option.addProperty(nameKey, name);
			array.add(option);
			skipNext = true;
		}
	}

	/**
	 * Leaves the current options untouched when the key is missing. Otherwise it replaces them
	 * with the names in array order, so an empty array empties the list.
	 */
	@Override
	public void load(JsonObject object) throws IOException {
		boolean debug = RadioGroup.debug;
		super.load(object);
		if (!this.hasValue(object)) return;
		this.options.clear();
		JsonArray array = object.getAsJsonArray(this.getKey());
		int i = 0;
		boolean skipped = !debug;
		while (true) {
			if (skipped) {
				if (i >= array.size()) return;
			}
			JsonObject option = (JsonObject)array.get(i);
			String name = option.get(nameKey).getAsString();
			this.options.add(name);
			++i;
			skipped = true;
		}
	}

	/**
	 * Only a one-char input is changed, XORed with 76.
	 */
	private static char[] xorChars(String input) {
		char[] chars = input.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char)(chars[0] ^ 76);
		}
		return chars;
	}

	/**
	 * XORs each char in place by position modulo 5, cycling 85, 15, 7, 39, 76. The switch yields
	 * the already XORed char rather than a key.
	 */
	private static String decodeString(char[] chars) {
		int length = chars.length;
		int i = 0;
		char[] currentChars = chars;
		int max = length;
		while (max > i) {
			int index = i;
			char c = currentChars[i];
			int xorKey = switch (i % 5) {
				case 0 -> (char)(c ^ 85);
				case 1 -> (char)(c ^ 15);
				case 2 -> (char)(c ^ 7);
				case 3 -> (char)(c ^ 39);
				default -> (char)(c ^ 76);
			};
			currentChars[index] = (char)xorKey;
			++i;
		}
		return new String(currentChars).intern();
	}
}
