/*
 * Single-method callback that receives a ViewHandler, usable as a lambda.
 */
package net;

public interface Callback {
	void accept(ViewHandler handler);
}
