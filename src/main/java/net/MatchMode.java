package net;

/** Where a word rule's pattern must stand in a word: the whole word, its start, its end, inside it, or anywhere. */
public enum MatchMode {
    FULL, PREFIX, SUFFIX, SURROUNDED, REPLACE
}
