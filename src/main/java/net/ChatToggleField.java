package net;

/**
 * Component for editing a key binding.
 */
public class ChatToggleField extends NodeComponent {

    public static final int ROW_HEIGHT = 12;
    public static final int ROW_WIDTH = 12;

    private boolean pendingFocus;

    /**
     * Create a new Toggle Field.
     *
     * @param model KeyBind
     */
    public ChatToggleField(KeyBinding model) {
        super(model);
        setOffsetY(25);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        super.keyTyped(typedChar, keyCode);
        // While waiting for a key, the typed key becomes the new binding
        if(pendingFocus) {

            ((KeyBinding) this.model).setValue(keyCode);
            pendingFocus = false;
        }
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {

        // Pointer right of the key name in the first row: toggle waiting for a key
        if(mouseX > x + overlay.stringWidth(((KeyBinding) this.model).getKey()) + 6 && mouseX < x + width && mouseY > y && mouseY < y + ROW_HEIGHT) {
            pendingFocus = !pendingFocus;
            return;
        }

        // Pointer in the second row: clear the binding
        if(mouseX > x && mouseX < x + width && mouseY > y + ROW_HEIGHT + 1 && mouseY < y + ROW_HEIGHT + 1 + ROW_HEIGHT) {
            pendingFocus = false;
            ((KeyBinding) this.model).setValue(-1);
        }
    }

    public boolean isPendingFocus() {
        return this.pendingFocus;
    }
}
