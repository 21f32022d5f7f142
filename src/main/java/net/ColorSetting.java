package net;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.IOException;

/**
 * Holds a java.awt.Color as a config node and moves it to and from a Gson JsonObject. On save, the
 * red, green, blue and alpha channels go into a nested object stored under the node's key. Both
 * save and load run the superclass's version first.
 */
public class ColorSetting extends ConfigNode {
    private Color color;

    public ColorSetting(String key, Color value, String description) {
        super(key, description);
        this.color = value;
    }

    @Override
    public void save(JsonObject config) throws IOException {
        super.save(config);
        JsonObject values = new JsonObject();
        values.addProperty("", this.color.getRed());
        values.addProperty("", this.color.getGreen());
        values.addProperty("", this.color.getBlue());
        values.addProperty("", this.color.getAlpha());
        config.add(this.getKey(), values);
    }

    @Override
    public void load(JsonObject config) throws IOException {
        super.load(config);
        // Both checks must pass before the color changes; otherwise the color from the constructor
        // or the last setColor stays in place.
        if (this.hasValue(config)) {
            JsonObject colorElement = config.getAsJsonObject(this.getKey());
            if (colorElement != null) {
                int red = colorElement.get("").getAsInt();
                int green = colorElement.get("").getAsInt();
                int blue = colorElement.get("").getAsInt();
                int alpha = colorElement.get("").getAsInt();
                // The java.awt.Color constructor throws IllegalArgumentException if any channel is
                // outside 0 to 255, and load does not catch it.
                this.color = new Color(red, green, blue, alpha);
            }
        }
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
