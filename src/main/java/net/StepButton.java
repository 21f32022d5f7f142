/*
 * A control that steps the index of a ListSetting2 up or down. render also acts as the click
 * handler: a hit on the right 12-by-12 box increments the index, and a hit on the left box
 * decrements it. With no box hit, mouse button 0 increments and button 1 decrements. Each render
 * call that meets one of these conditions changes the index once more.
 */
package net;

public class StepButton extends NodeComponent {

	public static final int BUTTON_WIDTH = 12;
	public static final int BUTTON_HEIGHT = 12;
	
	public StepButton(ListSetting2 model)
	{
		super(model);
		setOffsetY(24);
	}

	@Override
	public void render(TextOverlayBase overlay, int x, int y, int width, int height, int mouseX, int mouseY, int button)
	{
		boolean skipFlag = NodeComponent.skipFlag;
		
		// Both step boxes are tested 12 pixels below the y passed in.
		y += 12;
		
		// next button
		if (mouseX > x + width - BUTTON_WIDTH && mouseX < x + width && mouseY > y && mouseY < y + BUTTON_HEIGHT)
		{
			((ListSetting2) model).setIndex(((ListSetting2) model).getIndex() + 1);
			
			if (!skipFlag)
				return;
		}
		
		// previous button
		if (mouseX > x && mouseX < x + BUTTON_WIDTH && mouseY > y && mouseY < y + BUTTON_HEIGHT)
		{
			((ListSetting2) model).setIndex(((ListSetting2) model).getIndex() - 1);
			
			if (!skipFlag)
				return;
		}
		
		// This branch is reached when neither box was hit, whatever the mouse position.
		if (button == 0)
		{
			((ListSetting2) model).setIndex(((ListSetting2) model).getIndex() + 1);
			
			if (!skipFlag)
				return;
		}
		
		if (button == 1)
		{
			((ListSetting2) model).setIndex(((ListSetting2) model).getIndex() - 1);
		}
	}

}
