package net;

/** A module's row: a click switches the module; a click on the square at the right, or a right click, opens its
 * settings below it. */
public class ModuleWidget extends NodeComponent {
    public ModuleWidget(Module module) {
        super(module);
        setOffsetY(12);
    }

    public Object getValue() {
        return model;
    }

    public boolean isActive() {
        return expanded;
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
        if (button == 1 || mouseX > x + width - height) {
            expanded = !expanded;
        } else {
            ((Module) model).toggle();
        }
    }
}
