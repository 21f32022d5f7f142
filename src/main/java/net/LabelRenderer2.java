package net;

public class LabelRenderer2 implements RenderHandler<ToggleAction>
{
	final HudOverlay renderer;

	public LabelRenderer2(HudOverlay renderer)
	{
		this.renderer = renderer;
	}

	@Override
	public void drawSlot(ToggleAction slot, boolean hover, int line, int gridIndex, int gridHeight, int cellWidth)
	{
		renderer.drawBox(line, gridIndex, gridHeight, cellWidth, hover, slot.isActive());

		if (hover || slot.isActive())
		{
            renderer.drawRightEdge(line + gridHeight - cellWidth, gridIndex, cellWidth, slot.isActive());
		}

        renderer.drawText(((ColorOption)slot.getValue()).getKey(), line + 2, gridIndex, 0xFFFFFF);
	}
}
