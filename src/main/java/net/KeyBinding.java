package net;

import com.google.gson.JsonObject;

import java.io.IOException;

/** A key code setting (-1 for none); reset() runs when its key is pressed. */
public class KeyBinding extends ConfigNode {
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void reset() {
    }
}
