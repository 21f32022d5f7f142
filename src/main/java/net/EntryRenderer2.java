package net;

public class EntryRenderer2 implements SelectionListener
{
    final HudOverlay delegate;
    
    public EntryRenderer2(final HudOverlay overlay) {
        this.delegate = overlay;
    }
    
    public void renderSlot(final ToggleOption option, final boolean flag, final int x, final int y, final int width, final int height) {
        this.delegate.drawEntryBackground(x, y, width, height, flag, option.isChecked());
        if (option.getNode().isToggleable()) {
            if (flag || option.isChecked()) {
                this.delegate.drawCheckbox(x + width - height, y, height, option.isChecked());
            }
        }
        this.delegate.drawString(option.getNode().getName(), x + 2, y, 16777215);
    }
    
    @Override
    public void onClick(final NodeComponent node, final boolean b, final int x, final int y, final int width, final int height) {
        this.renderSlot((ToggleOption)node, b, x, y, width, height);
    }
}
