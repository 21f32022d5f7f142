/*
 * Keeps a list of child widgets and passes layout, render, tick, key, click, scroll and close on
 * to them in the order they were added. Render draws the group itself first, so children appear on
 * top of it. Scroll goes only to children under the mouse.
 */
package net;

import java.util.ArrayList;
import java.util.List;

/** A widget holding other widgets: it lays them out, draws them after itself and hands them the input. */
public class ModuleGroup extends Widget {
    private final List<Widget> children = new ArrayList<>();

    public ModuleGroup(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public void addChild(Widget child) {
        child.setParent(this);
        children.add(child);
    }

    public List getChildren() {
        return children;
    }

    public void clear() {
        // Only empties the list; close is not called on the removed children.
        children.clear();
    }

    @Override
    public void layout() {
        for (Widget child : children) {
            child.layout();
        }
    }

    @Override
    public void render() {
        super.render();
        for (Widget child : children) {
            child.render();
        }
    }

    @Override
    public void tick() {
        for (Widget child : children) {
            child.tick();
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        for (Widget child : children) {
            child.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Iterates over a copy, so a click handler may add or remove this group's children without
        // a ConcurrentModificationException.
        for (Widget child : new ArrayList<>(children)) {
            child.mouseClicked(mouseX, mouseY, button);
        }
    }

    @Override
    public void scroll(int direction) {
        for (Widget child : children) {
            // Every child containing the mouse point scrolls, so overlapping children all receive
            // it.
            if (child.contains(GlUtil.getMouseX(), GlUtil.getMouseY())) {
                child.scroll(direction);
            }
        }
    }

    @Override
    public void close() {
        for (Widget child : children) {
            child.close();
        }
    }
}
