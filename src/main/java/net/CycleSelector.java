/*
 * Keeps an ordered list of named items with a cursor that wraps at both ends, so callers can step
 * forward or back and toggle the item under the cursor. updateWidth works out a display width from
 * the screen's scrollbar and the measured width of each item's key. The screen is used both to
 * measure text and to reach the scrollbar, so maxWidth only covers the items that existed when
 * updateWidth last ran. Two smoothed positions, for rotation and scale, are held only for callers
 * to read and animate.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CycleSelector implements LookListener
{
	/**
	 * Insertion order sets the indices that selectedIndex refers to.
	 */
	private final List<NamedItem> items = new ArrayList<>();
	private final SmoothPosition rotation = new SmoothPosition();
	private final SmoothPosition scale = new SmoothPosition();
	private final ModListPanel screen;
	private final String label;

	/**
	 * Starts at 0 and is not adjusted by addItem, so it stays within range only through previous
	 * and next.
	 */
	private int selectedIndex;
	private int maxWidth = 0;

	public CycleSelector(ModListPanel screen, String label)
	{
		this.screen = screen;
		this.label = label;
		// Only scale gets a speed here, 8 on each axis, and rotation keeps whatever SmoothPosition
		// sets itself.
		scale.setSpeed(8, 8, 8);
	}

	public List getItems()
	{
		// Returns the live list, so items a caller adds through it skip addItem but still count
		// for the cursor and for updateWidth.
		return this.items;
	}

	@Override
	public String getKey()
	{
		return this.label;
	}

	@Override
	public String getDefault()
	{
		// The returned text is the class's decoded constant followed by the label.
		return strings + label + "";
	}

	public void previous()
	{
		selectedIndex--;
		// Wraps from the first item to the last: with 3 items, index 0 becomes -1 and then 2.
		if (selectedIndex < 0)
		{
			selectedIndex = items.size() - 1;
		}
	}

	public void next()
	{
		selectedIndex++;
		// Wraps from the last item to the first: with 3 items, index 2 becomes 3 and then 0.
		if (selectedIndex >= items.size())
		{
			selectedIndex = 0;
		}
	}

	public void activateSelected()
	{
		// On an empty list this throws IndexOutOfBoundsException.
		items.get(selectedIndex).toggle();
	}

	public boolean isSelectable()
	{
		return true;
	}

	public void addItem(NamedItem item)
	{
		items.add(item);
	}

	public int getTextWidth()
	{
        return this.screen.getStringWidth(this.getKey());
	}

	public int getMaxWidth()
	{
		return maxWidth;
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	public SmoothPosition getRotation()
	{
		return this.rotation;
	}

	public SmoothPosition getScale()
	{
		return this.scale;
	}

	public void updateWidth()
	{
		// The result is never narrower than the scrollbar, because the loop only ever raises
		// maxWidth.
		maxWidth = screen.getScrollbar().getWidth();

		for (Iterator<NamedItem> iterator = this.items.iterator(); iterator.hasNext();)
		{
			NamedItem item = iterator.next();
			int otherWidth = this.screen.getStringWidth(item.getKey());
			// Adds 6 of padding to each key: with a scrollbar width of 100 and keys of width 90
			// and 120, 96 leaves 100 in place and 126 replaces it.
			if (maxWidth <= otherWidth + 6)
			{
				maxWidth = otherWidth + 6;
			}

		}
	}

	private static char[] xorPatterns = new char[]
	{
		24,
		117,
		5,
		110,
		17
	};

	private static final String strings = decodeStrings(xorSeedChars(""));

	// Decodes the XOR-obfuscated string constant.
	private static char[] xorSeedChars(String str)
	{
		char[] chars = str.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 17;
		}
		return chars;
	}

	private static String decodeStrings(char[] chars)
	{
		for (int i = 0, len = chars.length; i < len; i++)
		{
			// The key is used cyclically, so character 7 is XORed with key entry 2.
			chars[i] ^= xorPatterns[i % xorPatterns.length];
		}
		return new String(chars).intern();
	}

}
