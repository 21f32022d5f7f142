package net;

import com.google.gson.JsonObject;

import java.io.IOException;

/** A text setting. */
public class StringSetting extends ConfigNode {
    private String value;

    public StringSetting(String name, String description, String value) {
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
            value = object.get(getKey()).getAsString();
        }
    }

    public String getValue() {
        return value;
    }

    public boolean isNotEmpty() {
        return value != null && !value.isEmpty();
    }
}
