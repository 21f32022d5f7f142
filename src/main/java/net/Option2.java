package net;

/** An entry of a tab strip (EntryList). */
public interface Option2 extends KeyedValue {
}
