package net;

/** A setting seen as a name and a value text. */
public interface LabeledValue {
    String getName();

    String getValue();
}
