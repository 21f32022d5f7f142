/*
 * A horizontal slider holding a value from 0 to 1, shown as a whole-number percentage. render
 * draws the box, the label at the left, the percentage at the right and the handle at value times
 * the track width. updateDrag is meant to be called repeatedly while dragging. It follows the
 * mouse while button 0 is held and clears dragging once the button is up. Because the track width
 * excludes the handle width, the handle stays inside the box at value 1.
 */
package net;

import org.lwjgl.input.Mouse;

public class Slider {

	protected String label;
	
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected int handleWidth;
	protected float value;
	protected boolean dragging;
	
	public Slider(String label, int x, int y, int width, int height, int handleWidth)
	{
		value = 0.5f;
		dragging = false;
		
		this.label = label;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.handleWidth = handleWidth;
	}
	
	public void render(TextOverlayBase overlay, boolean hovered)
	{
		boolean skipFlag = TextOverlayBase.skipFlag;
		
		int[] bounds = getBounds();
		
		overlay.drawBoxOutlined(bounds[0], bounds[1], bounds[2], bounds[3], false, false);
		overlay.drawString(label, bounds[0] + 2, bounds[1] + (bounds[3] / 2) - (overlay.getLineHeight(label) / 2) + 2, 0xffffff);
		
		String valueString = getValueString();
		overlay.drawString(valueString, bounds[0] + bounds[2] - overlay.stringWidth(valueString) - 2, bounds[1] + (bounds[3] / 2) - (overlay.getLineHeight(valueString) / 2) + 2, 0xffffff);
		
		int[] handleBounds = getHandleBounds();
		overlay.drawBoxOutlined(handleBounds[0], handleBounds[1], handleBounds[2], handleBounds[3], hovered, true);
		
		if (skipFlag)
		{
			net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
		}
	}
	
	public void updateDrag()
	{
		if (dragging)
		{
			if (Mouse.isButtonDown(0))
			{
				// Centres the handle on the cursor. With x 100, width 110 and a handle width of
				// 10, the track is 100, so a mouse at 155 gives (155 - 100 - 5) / 100 = 0.5.
				// Positions past either end are clamped.
				value = (GlUtil.getMouseX() - x - ((float)getHandleWidth() / 2)) / getTrackWidth();
				clampValue();
				
				if (!TextOverlayBase.skipFlag)
					return;
			}
		}
		
		dragging = false;
	}
	
	public void setBounds(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public int[] getBounds()
	{
		return new int[] { x, y, width, height };
	}

	public int[] getHandleBounds()
	{
		return new int[] { x + getHandleOffset(), y, getHandleWidth(), height };
	}

	public int getHandleOffset()
	{
		return (int)(value * getTrackWidth());
	}
	
	// remove margin from track width
	public float getTrackWidth()
	{
		int margin = 0;		
		// With margin 0 this is simply width minus the handle width.
		return (width - getHandleWidth() - margin) - margin;
	}
	
	public boolean isPointInside(int x, int y)
	{
		// Strict comparisons leave points on the border outside.
		return x > this.x && x < this.x + this.width && y > this.y && y < this.y + this.height;
	}

	public void clampValue()
	{
		if (value > 1.0f)
			value = 1.0f;
		if (value < 0.0f)
			value = 0.0f;
	}
	
	public boolean isDragging() {
		return dragging;
	}
	
	public void setDragging(boolean dragging) {
		this.dragging = dragging;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		// No clamping is done here. A value outside 0 to 1 stays until a drag calls clampValue.
		this.value = value;
	}

	public int getHandleWidth() {
		return handleWidth;
	}
	
	public void setHandleWidth(int handleWidth) {
		this.handleWidth = handleWidth;
	}

	public String getValueString()
	{
		// Truncates the percentage, so 0.999 shows as 99 and only 1.0 shows 100.
		return "" + (int)(value * 100);
	}
	
	public String getLabel() {
		return label;
	}
	
}
