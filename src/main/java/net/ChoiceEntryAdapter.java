package net;

/** The editor of a ChoiceSetting: a grid of item icons (20 pixels, a column every 21); a click picks or drops one. */
public class ChoiceEntryAdapter extends NodeComponent {
    public ChoiceEntryAdapter(ChoiceSetting model) {
        super(model);
        setOffsetY(12 + 21 * ((model.getChoices().size() + 5) / 6) + 2);
    }

    @Override
    public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button) {
        int columns = Math.max(1, (width - 1) / 21);
        int column = (mouseX - x - 1) / 21;
        int index = (mouseY - y - 13) / 21 * columns + column;
        java.util.List<ToggleHolder> choices = ((ChoiceSetting) model).getChoices();
        if (mouseX > x && mouseY > y + 12 && column < columns && index < choices.size()) {
            choices.get(index).setEnabled(!choices.get(index).isEnabled());
        }
    }
}
