package net;

public class ToggleRenderer implements SelectionListener {

    final HudOverlay widget;

    public ToggleRenderer(HudOverlay widget) {
        this.widget = widget;
    }

    public void renderEntry(ToggleClickWidget entry, boolean hovered, int x, int y, int width, int height) {
        int mx = GlUtil.getMouseX();
        int my = GlUtil.getMouseY();
        if (((HudElement) entry.getModel()).hasSettings() && (hovered || entry.isExpanded())) {
            widget.drawBoxOutlined(x, y, width - height, height, hovered && mx > x && mx < x + width - height && my > y && my < y + height, ((HudElement) entry.getModel()).isEnabled());
            widget.drawBoxOutlined(x + width - height, y, height, height, hovered && mx > x + width - height && mx < x + width && my > y && my < y + height, ((HudElement) entry.getModel()).isEnabled() || entry.isExpanded());
            widget.drawLeftBar(x + width - height, y, height, entry.isExpanded());
            if (HudOverlay.instanceCount != 0) {
                widget.drawBoxOutlined(x, y, width, height, hovered, ((HudElement) entry.getModel()).isEnabled());
            }
        } else {
            widget.drawBoxOutlined(x, y, width, height, hovered, ((HudElement) entry.getModel()).isEnabled());
        }
        widget.drawString(entry.getModel().getKey(), x + 2, y, 16777215);
    }

    @Override
    public void onClick(NodeComponent node, boolean hovered, int x, int y, int width, int height) {
        renderEntry((ToggleClickWidget) node, hovered, x, y, width, height);
    }


}
