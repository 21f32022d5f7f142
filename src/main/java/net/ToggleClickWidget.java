package net;

/**
 * Row control that, on a click, either flips its HudElement's enabled state or toggles its own
 * expanded state. Expanding happens when the element has settings and the click lands in the
 * square at the right end or uses button 1.
 */
public class ToggleClickWidget extends NodeComponent {
    public ToggleClickWidget(HudElement owner) {
        super(owner);
        this.setOffsetY(12);
    }

    @Override
    public void render(TextOverlayBase font, int x, int y, int width, int height, int mouseX, int mouseY, int mouseButton) {
        // The square is height pixels wide at the right edge, with exclusive bounds; when skipFlag
        // is set, an expand click also falls through and flips enabled.
        if (((HudElement) this.model).hasSettings() && (mouseX > x + width - height && mouseX < x + width && mouseY > y && mouseY < y + height || mouseButton == 1)) {
            expanded = !expanded;
            if (!skipFlag) {
                return;
            }
        }

        ((HudElement) this.model).setEnabled(!((HudElement) this.model).isEnabled());
    }
}
