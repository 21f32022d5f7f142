/*
 * Named bundle of string settings and flags that can be pushed onto a set of options by label.
 */
package goober;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ModelTemplate {
	private String name = null;
	private Map<String, String> values = new HashMap<>();
	private Set flags = new HashSet();
	
	public ModelTemplate(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void putValue(String key, String value) {
		values.put(key, value);
	}
	
	/**
	 * Values from other overwrite equal keys here; its flags are not copied, and a null template
	 * changes nothing.
	 */
	public void merge(ModelTemplate other) {
		if (other != null) {
			values.putAll(other.values);
		}
	}
	
	/**
	 * Each option is matched by its label; options with no stored value are left as they were.
	 */
	public void apply(SelectableOption[] options) {
		for (int i = 0; i < options.length; i++) {
			SelectableOption selectableOption = options[i];
			
			String key = selectableOption.getLabel();
			String value = values.get(key);
			
			if (value != null) {
				selectableOption.selectValue(value);
			}
		}
	}
	
	public String[] keys() {
		Set<String> keyset = values.keySet();
		return keyset.toArray(new String[keyset.size()]);
	}
	
	public String getValue(String key) {
		return values.get(key);
	}
	
	
	public void addFlag(String flag) {
		flags.add(flag);
	}
	
	/**
	 * Returns a copy, so changes to it do not reach this template.
	 */
	public Collection getFlags() {
		return new HashSet(flags);
	}
	
	public void addFlags(Collection flags) {
		this.flags.addAll(flags);
	}
	
	public boolean hasFlag(String flag) {
		return flags.contains(flag);
	}
	
}
