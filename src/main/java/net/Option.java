/*
 * Contract for a setting with an int value, on and visible flags, a name and a reset.
 */
package net;

public abstract interface Option {
   abstract void setValue(int value);

   abstract int getValue();

   abstract boolean isEnabled();

   abstract String getName();

   abstract boolean isVisible();

   abstract void reset();
}
