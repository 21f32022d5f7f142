package net;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * An element of the HUD: a setting node that is switched on or off, kept at a position on the screen and drawn there
 * by the HUD; it sets its own size while it draws. Its anchor (context) is the corner of the screen it is nearest to.
 */
public class HudElement extends ConfigNode {
    protected final Client client = Client.INSTANCE;
    protected final net.minecraft.client.hb mc = net.minecraft.client.hb.P();
    protected final TextOverlayBase overlay;
    protected final DrawContext context = new DrawContext(this);
    private int x, y, width, height;
    private boolean enabled;

    public HudElement(String name, String description, ParentScreen parent) {
        super(name, description);
        this.overlay = parent.overlay;
    }

    /** Draws the element at its position, in its size. */
    public void render(int x, int y, int width, int height) {
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            }
        }
    }

    public void onEnable() {
    }

    public boolean hasSettings() {
        return hasChildren();
    }

    @Override
    public void save(JsonObject object) throws IOException {
        super.save(object);
        object.addProperty("x", x);
        object.addProperty("y", y);
        object.addProperty("enabled", enabled);
    }

    @Override
    public void load(JsonObject object) throws IOException {
        super.load(object);
        if (object.has("enabled")) {
            setPosition(object.get("x").getAsInt(), object.get("y").getAsInt());
            setEnabled(object.get("enabled").getAsBoolean());
        }
    }
}
