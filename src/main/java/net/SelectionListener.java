/*
 * One-method callback taking a NodeComponent, a hovered flag and bounds.
 */
package net;

public interface SelectionListener {
   void render(NodeComponent component, boolean hovered, int x, int y, int width, int height);
}
