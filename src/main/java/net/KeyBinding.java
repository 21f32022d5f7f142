package net;

import com.google.gson.JsonObject;

import java.io.IOException;

/** A key code setting (-1 for none); reset() runs when its key is pressed. Seen as a name and value, the value is the
 * key's name. */
public class KeyBinding extends ConfigNode implements LabeledValue {
    private int value;

    public KeyBinding(String name, String description, int value) {
        super(name, description);
        this.value = value;
    }

    @Override
    public void save(JsonObject object) throws IOException {
        super.save(object);
        object.addProperty(getKey(), value);
    }

    @Override
    public void load(JsonObject object) throws IOException {
        super.load(object);
        if (hasValue(object)) {
            value = object.get(getKey()).getAsInt();
        }
    }

    public int getKeyCode() {
        return value;
    }

    @Override
    public String getName() {
        return getKey();
    }

    @Override
    public String getValue() {
        return value < 0 ? "" : org.lwjgl.input.Keyboard.getKeyName(value);
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void reset() {
    }
}
