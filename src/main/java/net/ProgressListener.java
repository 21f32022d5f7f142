/*
 * A single-method callback that implementers use to draw, given a partialTicks value.
 */
package net;

public interface ProgressListener {
  void render(float partialTicks);
}
