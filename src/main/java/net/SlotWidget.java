package net;

/** A text setting's row, showing its value. */
public class SlotWidget extends NodeComponent {
    public SlotWidget(StringSetting model) {
        super(model);
        setOffsetY(12);
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
    }
}
