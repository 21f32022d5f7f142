package net;

/** A named part that takes turns with others for the hotbar slot. */
public interface LookListener extends KeyedValue {
}
