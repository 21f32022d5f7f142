/*
 * A ListSetting2 of text overlays. On every index change it hands the selected overlay to the
 * parent ClickGui's widgets and background, so both use the same overlay.
 */
package net;

class SyncedButton extends ListSetting2 {
	final ClickGui parent;

	SyncedButton(ClickGui gui, String name, String label, TextOverlayBase options[])
	{
		
		super(name, label, options);
		
		parent = gui;
	}

	@Override
	public void setIndex(int index)
	{
		
		// The parent's setIndex runs first, so getValue already returns the newly selected
		// overlay.
		super.setIndex(index);
		parent.widgets.setOverlay((TextOverlayBase)getValue());
		parent.background.setOverlay((TextOverlayBase)getValue());
	}

}
