package net;

/**
 * Contract for a value that reports its key and a default string.
 */
public interface KeyedValue {
    String getKey();

    String getDefault();
}
