/*
 * Shows the pack names from Options as a scrolling list and marks the selected one. A click on a
 * different entry records it with Options.selectPack, saves the options and tells the parent
 * screen. The constructor loads the list, finds the current pack and scrolls so that the selected
 * row is near the middle.
 */
package goober;

import java.util.ArrayList;

class WorldSelectionList extends net.minecraft.client.g.pd {

	public WorldSelectionList(WorldSelectionScreen parent, int width, int height, int top, int bottom, int slotHeight) {
		super(parent.getMinecraft(), width, height, top, bottom, slotHeight);
		this.parent = parent;
		// This must run before the scroll maths below, because it sets selectedIndex.
		refreshPacks();

		this.p = 0.0F;
		// Example: selectedIndex 10, slotHeight 18, top 32 and bottom 232 give scroll 180 and half
		// 100, so the list scrolls by 80.
		int scroll = selectedIndex * slotHeight;
		int half = (bottom - top) / 2;
		if (scroll > half) {
			this.c(scroll - half);
		}
	}

	@Override
	public int i() {
		return this.b_2 - 20;
	}

	public void refreshPacks() {
		packs = Options.getPacks();
		// Stays 0 when no name equals Options.selectedPack.
		selectedIndex = 0;

		for (int i = 0, length = packs.size(); i < length; i++) {
			if (((String) packs.get(i)).equals(Options.selectedPack)) {
				this.selectedIndex = i;
				break;
			}
		}
	}

	@Override
	protected int a() {
		return packs.size();
	}

	@Override
	protected void a(int index, boolean doubleClick, int mouseX, int mouseY) {
		// Work is done only when the index differs or r differs from the stored lastClickTime.
		if (index != this.selectedIndex || r != this.lastClickTime) {
			this.selectedIndex = index;
			this.lastClickTime = r;
			Options.selectPack((String) packs.get(index));

			Options.save();

			parent.onSelectionChanged();

		}
	}

	@Override
	protected boolean a(int index) {
		return index == this.selectedIndex;
	}

	@Override
	protected int j() {
		return this.b_2 - 6;
	}

	@Override
	protected int b() {
		// Content height is 18 per entry.
		return this.a() * 18;
	}

	@Override
	protected void c() {
	}

	@Override
	protected void a(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
		String name = (String) packs.get(index);

		// Entries that match packName or emptyPackName are shown with text from Messages instead
		// of the raw name.
		if (name.equals(Options.packName)) {
			name = Messages.get(keys[0]);
			if (Options.guardFlag && name.equals(Options.emptyPackName)) {
				name = Messages.get(keys[1]);
			}
		} else if (name.equals(Options.emptyPackName)) {
			name = Messages.get(keys[1]);
		}
		// The name is drawn centred at half of b_2, one pixel below the row's top.
		parent.drawCentered(name, this.b_2 / 2, y + 1, 0xFFFFFF);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	private static char[] toCharArray(final String en) {
		char[] result = en.toCharArray();
		if (result.length == 1) {
			result[0] ^= 0x56;
		}
		return result;
	}

	// XOR-decodes an obfuscated string literal
	private static String decodeString(char[] en) {
		final int length = en.length;
		for (int i = 0; i < length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 0x4e;
				break;
			case 1:
				key = 0x8;
				break;
			case 2:
				key = 0x27;
				break;
			case 3:
				key = 0x4b;
				break;
			default:
				key = 0x56;
			}
			en[i] = (char) (en[i] ^ key);
		}
		return new String(en).intern();
	}

	final WorldSelectionScreen parent;
	private ArrayList packs;
	private int selectedIndex;
	private long lastClickTime = 0L;

	private static final String[] keys = new String[] { decodeString(toCharArray("")), decodeString(toCharArray("")) };

}
