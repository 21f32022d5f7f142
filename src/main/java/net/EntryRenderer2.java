package net;

public class EntryRenderer2 implements SelectionListener
{
    final HudOverlay delegate;
    
    public EntryRenderer2(final HudOverlay overlay) {
        this.delegate = overlay;
    }
    
    public void renderSlot(final ToggleOption option, final boolean hovered, final int x, final int y, final int width, final int height) {
        this.delegate.drawBoxOutlined(x, y, width, height, hovered, option.isExpanded());
        if (option.getModel().hasChildren()) {
            if (hovered || option.isExpanded()) {
                this.delegate.drawLeftBar(x + width - height, y, height, option.isExpanded());
            }
        }
        this.delegate.drawString(option.getModel().getKey(), x + 2, y, 16777215);
    }
    
    @Override
    public void render(final NodeComponent node, final boolean hovered, final int x, final int y, final int width, final int height) {
        this.renderSlot((ToggleOption)node, hovered, x, y, width, height);
    }
}
