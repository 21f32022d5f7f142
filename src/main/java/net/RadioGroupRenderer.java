/*
 * Draws a ChoiceWidget on a HudOverlay as a 12-pixel header showing the setting's key. When
 * expanded, one 12-pixel row per option follows below it. The dragged option is left out of the
 * rows and drawn last at its drag bounds, after any drop-target marker.
 */
package net;

public class RadioGroupRenderer implements SelectionListener {
	final HudOverlay screen;

	public RadioGroupRenderer(HudOverlay screen) {
		this.screen = screen;
	}

	/**
	 * Option rows start at y + 12 and step by 12, so index 2 spans y + 36 to y + 48. Hover tests
	 * use strict bounds, so edge pixels don't count.
	 */
	public void renderEntry(ChoiceWidget choice, boolean hovered, int x, int y, int width, int height) {
		int debug = HudOverlay.instanceCount;
		int mouseX = GlUtil.getMouseX();
		int mouseY = GlUtil.getMouseY();
		// The header highlights only while the mouse is inside its own 12-pixel band, not over the
		// option rows.
		this.screen.drawBoxOutlined(x, y, width, 12, hovered && mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + 12, choice.isExpanded());
		this.screen.drawString(net.minecraft.qc.a.BOLD + choice.getSetting().getKey(), x + 2, y, 16777215);
		if(choice.isExpanded() || hovered && mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + 12) {
			this.screen.drawLeftBar(x + width - 12, y, 12, choice.isExpanded());
		}

		if(choice.isExpanded()) {
			int index = 0;
			boolean checkNext = debug == 0;

			while(true) {
				Object entry;
				// A true checkNext checks the bound and, if options remain, loops back so the else
				// branch fetches the next one. Once the options run out, and only with
				// instanceCount zero, the drop and drag overlays are drawn and the method returns.
				if(checkNext) {
					if(index < choice.getSetting().getOptions().size()) {
						checkNext = false;
						continue;
					}
					entry = choice;
					if(debug == 0) {
						if(choice.hasDropTarget()) {
							int[] dropBounds = choice.getDropBounds(x, y, width, height);
							this.screen.drawBoxSide(dropBounds[0], dropBounds[1], dropBounds[2], dropBounds[3], true);
						}

						if(choice.isDragging()) {
							int[] dragBounds = choice.getDragBounds(x, y, width, height);
							this.screen.drawBoxOutlined(dragBounds[0], dragBounds[1], dragBounds[2], dragBounds[3], false, true);
							// The dragged text is the option at getDraggedIndex, placed at the
							// drag bounds' top.
							this.screen.drawStringShadow((String)choice.getSetting().getOptions().get(choice.getDraggedIndex()), x + 2, dragBounds[1], 16777215);
						}

						return;
					}
				} else {
					entry = choice.getSetting().getOptions().get(index);
				}

				String option = (String)entry;
				// The dragged option is drawn separately at the drag position
				if(choice.getDraggedIndex() != index) {
					boolean optionHovered = hovered && mouseX > x && mouseX < x + width && mouseY > y + 12 + index * 12 && mouseY < y + 24 + index * 12;
					// Row highlighting is turned off while a drag is in progress.
					this.screen.drawBoxOutlined(x, y + 12 + index * 12, width, 12, !choice.isDragging() && optionHovered, false);
					this.screen.drawString(option, x + 2, y + 12 + index * 12, 16777215);
				}

				++index;
				checkNext = true;
			}
		}
	}

	/**
	 * Casts unconditionally, so a node that is not a ChoiceWidget throws ClassCastException.
	 */
	@Override
	public void render(NodeComponent node, boolean hovered, int x, int y, int maxWidth, int maxHeight) {
		this.renderEntry((ChoiceWidget)node, hovered, x, y, maxWidth, maxHeight);
	}
}
