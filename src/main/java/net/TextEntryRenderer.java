package net;

public class TextEntryRenderer implements SelectionListener {
	final HudOverlay renderer;

	public TextEntryRenderer(final HudOverlay renderer) {
		this.renderer = renderer;
	}

	public void renderEntry(final ActionWidget actionWidget, final boolean selected, final int x, final int y, final int width, final int height) {
		this.renderer.drawBoxOutlined(x, y, height, height, selected, ((BooleanSetting) actionWidget.getModel()).isEnabled());
		this.renderer.drawStringShadow(((BooleanSetting) actionWidget.getModel()).getKey(), x + height + 2, y, 16777215);
	}

	@Override
	public void render(final NodeComponent nodeComponent, final boolean selected, final int x, final int y, final int width, final int height) {
		this.renderEntry((ActionWidget) nodeComponent, selected, x, y, width, height);
	}
}
