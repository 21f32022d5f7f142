package net;

/** The check box of a BooleanSetting: a click flips it. */
public class ActionWidget extends NodeComponent {
    public ActionWidget(BooleanSetting model) {
        super(model);
        setOffsetY(12);
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
        ((BooleanSetting) model).toggle();
    }
}
