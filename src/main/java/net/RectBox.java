package net;

/**
 * Widget with a position and size and no behaviour of its own; instances is a public static
 * counter.
 */
public class RectBox extends Widget {
    public static int instances;

    public RectBox(int x, int y, int width, int height) {
        super(x, y, width, height);
    }
}
