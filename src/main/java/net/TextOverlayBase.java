package net;

import java.util.HashMap;
import java.util.Map;

/**
 * The GUI skin's base: text measured and drawn with the game's font, boxes drawn by the skin, and each component
 * drawn by the renderer registered for its class.
 */
public abstract class TextOverlayBase implements FontRenderer, KeyedValue {
    public static boolean skipFlag;
    public static boolean disabled;
    protected final Client client = Client.INSTANCE;
    private final String name, description;
    private final Map handlers = new HashMap();
    private int alpha = 255;

    public TextOverlayBase(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public String getDefault() {
        return description;
    }

    public void registerRenderHandler(Class type, Object handler) {
        handlers.put(type, handler);
    }

    /** The renderer registered for the class, or for the nearest class it extends. */
    private Object handler(Class type) {
        while (type != null && !handlers.containsKey(type)) {
            type = type.getSuperclass();
        }
        return handlers.get(type);
    }

    /** Hands the setting component to the renderer registered for its class. */
    public void dispatchRender(NodeComponent component, boolean hovered, int x, int y, int width, int height) {
        Object handler = handler(component.getClass());
        if (handler instanceof SelectionListener) {
            ((SelectionListener) handler).render(component, hovered, x, y, width, height);
        }
    }

    /** Hands the widget to the renderer registered for its class. */
    public void renderWidget(Widget widget) {
        Object handler = handler(widget.getClass());
        if (handler instanceof EventListener) {
            ((EventListener) handler).onEvent(widget);
        }
    }

    public abstract void drawBoxOutlined(int x, int y, int width, int height, boolean hovered, boolean active);

    public abstract void drawBox(int x, int y, int width, int height, boolean active);

    public abstract void drawBoxAlt(int x1, int y1, int x2, int y2, boolean active);

    public abstract void drawBoxSide(int x, int y, int width, int height, boolean active);

    public abstract void drawText(String text, int x, int y);

    /** The bar that marks a row's expander square (size by size at x, y) as open. */
    public void drawLeftBar(int x, int y, int size, boolean active) {
        drawBox(x, y, 2, size, active);
    }

    private net.minecraft.client.g.c font() {
        return net.minecraft.client.hb.P().H;
    }

    private int withAlpha(int color) {
        return alpha << 24 | color & 0xFFFFFF;
    }

    @Override
    public int drawString(String text, int x, int y, int color) {
        return font().a(text, x, y, withAlpha(color));
    }

    @Override
    public int drawStringShadow(String text, int x, int y, int color) {
        return font().a(text, (float) x, (float) y, withAlpha(color));
    }

    @Override
    public void drawCenteredString(String text, int x, int y, int color) {
        drawString(text, x - getStringWidth(text) / 2, y, color);
    }

    @Override
    public void drawCenteredStringShadow(String text, int x, int y, int color) {
        drawStringShadow(text, x - getStringWidth(text) / 2, y, color);
    }

    @Override
    public int getStringWidth(String text) {
        return font().b(text);
    }

    public int stringWidth(String text) {
        return getStringWidth(text);
    }

    @Override
    public int getStringHeight(String text) {
        return getFontHeight();
    }

    public int getLineHeight(String text) {
        return getStringHeight(text);
    }

    @Override
    public int getFontHeight() {
        return font().c_2;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
