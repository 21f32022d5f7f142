package net;

import java.util.List;

/** The editor of a ChoiceSetting: a grid of item icons (20 pixels, a column every 21); a click picks or drops one. */
public class ChoiceEntryAdapter extends NodeComponent {
    public ChoiceEntryAdapter(ChoiceSetting model) {
        super(model);
        // Until it is first drawn, the height assumes one row: the 12-pixel header plus 21.
        setOffsetY(12 + 21);
    }

    private static int columns(int width) {
        // There is one column per 21 pixels after a 1-pixel margin, and never fewer than one. A
        // width of 106 gives 5.
        return Math.max(1, (width - 1) / 21);
    }

    /** Before it is drawn, its height follows the rows the width leaves. */
    @Override
    public void visitWith(TextOverlayBase overlay, boolean hovered, int x, int y, int width, int height) {
        int size = ((ChoiceSetting) model).getChoices().size();
        // Rows round up. 7 choices in 5 columns take 2 rows, giving 12 + 42 + 2 = 56.
        setOffsetY(12 + 21 * ((size + columns(width) - 1) / columns(width)) + 2);
        super.visitWith(overlay, hovered, x, y, width, getOffsetY());
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
        int column = (mouseX - x - 1) / 21;
        // Icon rows start 13 pixels down, below the 12-pixel header.
        int index = (mouseY - y - 13) / 21 * columns(width) + column;
        List<ToggleHolder> choices = ((ChoiceSetting) model).getChoices();
        if (mouseX > x && mouseY > y + 12 && column < columns(width) && index < choices.size()) {
            choices.get(index).setEnabled(!choices.get(index).isEnabled());
        }
    }
}
