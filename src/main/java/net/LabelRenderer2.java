/*
 * Draws one row of a node list: an outlined box, a bar at its right end when the row is hovered or
 * expanded, and the model's key as text.
 */
package net;

public class LabelRenderer2 implements SelectionListener
{
	final HudOverlay renderer;

	public LabelRenderer2(HudOverlay renderer)
	{
		this.renderer = renderer;
	}

	public void drawSlot(ToggleAction toggle, boolean hover, int x, int y, int width, int height)
	{
		renderer.drawBoxOutlined(x, y, width, height, hover, toggle.isExpanded());

		if (hover || toggle.isExpanded())
		{
            // The bar is a square of side height at the right edge: with x 10, width 100 and
            // height 12 it starts at 98.
            renderer.drawLeftBar(x + width - height, y, height, toggle.isExpanded());
		}

        renderer.drawString(((ColorOption)toggle.getModel()).getKey(), x + 2, y, 0xFFFFFF);
	}

	@Override
	public void render(NodeComponent node, boolean hover, int x, int y, int width, int height)
	{
		// The node must be a ToggleAction whose model is a ColorOption, or a ClassCastException is
		// thrown.
		drawSlot((ToggleAction) node, hover, x, y, width, height);
	}
}
