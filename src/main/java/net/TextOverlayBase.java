package net;

import java.util.HashMap;
import java.util.Map;

/** The GUI skin's base: text measured and drawn with the game's font, and each component drawn by the renderer
 * registered for its class. */
public abstract class TextOverlayBase {
    public static boolean skipFlag;
    public static boolean disabled;
    protected final Client client = Client.INSTANCE;
    private final Map handlers = new HashMap();

    public void registerRenderHandler(Class type, Object handler) {
        handlers.put(type, handler);
    }

    /** Hands the component to the renderer registered for its class. */
    public void dispatchRender(NodeComponent component, boolean hovered, int x, int y, int width, int height) {
        Object handler = handlers.get(component.getClass());
        if (handler instanceof SelectionListener) {
            ((SelectionListener) handler).onClick(component, hovered, x, y, width, height);
        }
    }

    public int stringWidth(String text) {
        return net.minecraft.client.hb.P().H.b(text);
    }
}
