package net;

import java.util.ArrayList;
import java.util.List;

/** A widget holding other widgets: it lays them out, draws them after itself and hands them the input. */
public class ModuleGroup extends Widget {
    private final List children = new ArrayList();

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
        children.clear();
    }

    @Override
    public void onClick() {
        for (Object child : children) {
            ((Widget) child).onClick();
        }
    }

    @Override
    public void render() {
        super.render();
        for (Object child : children) {
            ((Widget) child).render();
        }
    }

    @Override
    public void tick() {
        for (Object child : children) {
            ((Widget) child).tick();
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        for (Object child : children) {
            ((Widget) child).keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        for (Object child : new ArrayList(children)) {
            ((Widget) child).mouseClicked(mouseX, mouseY, button);
        }
    }

    @Override
    public void scroll(int direction) {
        for (Object child : children) {
            if (((Widget) child).contains3(GlUtil.getMouseX(), GlUtil.getMouseY())) {
                ((Widget) child).scroll(direction);
            }
        }
    }

    @Override
    public void close() {
        for (Object child : children) {
            ((Widget) child).close();
        }
    }
}
