/*
 * A Widget that also holds a text label and an on/off selection, which starts off and changes only
 * through setSelected.
 */
package net;

public class LabeledToggleButton extends Widget {
    private String label;
    private boolean selected = false;

    public LabeledToggleButton(String label, int x, int y, int width, int height) {
        super(x, y, width, height);
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
