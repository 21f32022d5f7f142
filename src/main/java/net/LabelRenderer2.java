package net;

public class LabelRenderer2 implements SelectionListener
{
	final HudOverlay renderer;

	public LabelRenderer2(HudOverlay renderer)
	{
		this.renderer = renderer;
	}

	public void drawSlot(ToggleAction slot, boolean hover, int line, int gridIndex, int gridHeight, int cellWidth)
	{
		renderer.drawBoxOutlined(line, gridIndex, gridHeight, cellWidth, hover, slot.isExpanded());

		if (hover || slot.isExpanded())
		{
            renderer.drawLeftBar(line + gridHeight - cellWidth, gridIndex, cellWidth, slot.isExpanded());
		}

        renderer.drawString(((ColorOption)slot.getModel()).getKey(), line + 2, gridIndex, 0xFFFFFF);
	}

	@Override
	public void onClick(NodeComponent node, boolean hover, int x, int y, int width, int height)
	{
		drawSlot((ToggleAction) node, hover, x, y, width, height);
	}
}
