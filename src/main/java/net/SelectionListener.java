package net;

public interface SelectionListener {
   void onClick(NodeComponent component, boolean state, int x, int y, int width, int height);
}
