package net;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ConfigNode implements KeyedValue, JsonSerializable {

    private final List children = new ArrayList();

    private String name, description;

    public static int iterationFlag;

    public ConfigNode(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public void save(JsonObject load) throws IOException {
        for (Iterator iterator = this.children.iterator(); iterator.hasNext(); ) {
            ((ConfigNode) iterator.next()).save(load);
        }

    }

    @Override
    public void load(JsonObject load) throws IOException {
        for (Iterator iterator = this.children.iterator(); iterator.hasNext(); ) {
            ((ConfigNode) iterator.next()).load(load);
        }

    }

    public boolean hasValue(JsonObject load) {
        return load.get(this.name) != null;
    }

    @Override
    public String getKey() {
        return this.name;
    }

    @Override
    public String getDefault() {
        return this.description;
    }

    public List getChildren() {
        return this.children;
    }

    public boolean hasChildren() {
        return !this.children.isEmpty();
    }

    public boolean addSettings(ConfigNode[] children) {
        return this.children.addAll(Arrays.asList(children));
    }

    public boolean containsChild(ConfigNode children) {
        return this.children.contains(children);
    }

    public boolean removeChild(ConfigNode children) {
        return this.children.remove(children);
    }
}
