/*
 * The base for comparators that carry a display name, which both getName and toString return. Each
 * instance can sort a list in place with itself through Collections.sort, while subclasses supply
 * compare.
 */
package net;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class NamedComparator implements Comparator {

	private final String name;
	public static int sortCount;
	
	public NamedComparator(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

	public void sort(List list) {
		Collections.sort(list, this);
	}

	@Override
	public String toString()
	{
		return name;
	}
	
}
