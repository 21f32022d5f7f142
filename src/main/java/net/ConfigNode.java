/*
 * Holds a named node with a string default and a list of child nodes, forming a tree in which save
 * and load pass the same JSON object down to every child. The node's own save and load only
 * delegate, so a tree of plain nodes leaves the object unchanged. Children are added in bulk
 * through addSettings, and can be tested for or removed one at a time.
 */
package net;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ConfigNode implements KeyedValue, JsonSerializable {

    private final List<ConfigNode> children = new ArrayList<>();

    private String name, description;

    public static int iterationFlag;

    public ConfigNode(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public void save(JsonObject object) throws IOException {
        // Children are saved in insertion order. An IOException from one child stops the loop and
        // skips the rest.
        for (Iterator<ConfigNode> iterator = this.children.iterator(); iterator.hasNext(); ) {
            iterator.next().save(object);
        }

    }

    @Override
    public void load(JsonObject object) throws IOException {
        for (Iterator<ConfigNode> iterator = this.children.iterator(); iterator.hasNext(); ) {
            iterator.next().load(object);
        }

    }

    /**
     * True when the object has any element under this node's name. A key holding JSON null still
     * counts, since Gson stores it as a JsonNull element.
     */
    public boolean hasValue(JsonObject object) {
        return object.get(this.name) != null;
    }

    @Override
    public String getKey() {
        return this.name;
    }

    /**
     * The description given to the constructor serves as the default value.
     */
    @Override
    public String getDefault() {
        return this.description;
    }

    /**
     * Returns the live backing list, so changes made through it alter this node's children
     * directly.
     */
    public List getChildren() {
        return this.children;
    }

    public boolean hasChildren() {
        return !this.children.isEmpty();
    }

    /**
     * Appends in array order and keeps duplicates. The result is true whenever the array is
     * non-empty.
     */
    public boolean addSettings(ConfigNode[] children) {
        return this.children.addAll(Arrays.asList(children));
    }

    public boolean containsChild(ConfigNode child) {
        return this.children.contains(child);
    }

    /**
     * Removes only the first child that matches by equals.
     */
    public boolean removeChild(ConfigNode child) {
        return this.children.remove(child);
    }
}
