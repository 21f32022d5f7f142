/*
 * Holds one static counter shared program-wide, starting at zero.
 */
package net;

final class GlobalState {
    static int counter;
}
