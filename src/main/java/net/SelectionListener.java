package net;

public interface SelectionListener {
   void onClick(NodeComponent component, boolean hovered, int x, int y, int width, int height);
}
