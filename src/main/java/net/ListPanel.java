package net;

import java.util.ArrayList;
import java.util.List;

public class ListPanel extends ModuleGroup {
	private final List controls;
	private final TextInputField searchField;
	private final DetailPanel list;
	private int padding = 0;
	private static final String placeholder = decode(toXorChars(""));

	public ListPanel(int baseX, int baseY, int width, int height) {
		super(baseX, baseY, width, height);
		this.controls = new ArrayList();
		this.searchField = new FilteredSearchField(this, placeholder, 0, 0, 0);
		this.list = new DetailPanel(0, 0, 0, 0);
		this.addChild(this.list);
		this.addChild(this.searchField);
		if (net.minecraft.xc.d.Jb) {
			++RectBox.instances;
		}
	}

	@Override
	public void layout() {
		boolean b = RectBox.instances != 0;
		this.searchField.setBaseX(this.padding);
		this.searchField.setBaseY(this.padding);
		this.searchField.setWidth(this.getWidth() - this.padding * 2);
		this.list.setBaseX(this.padding);
		this.list.setBaseY(this.searchField.getHeight() + this.padding + 1);
		this.list.setWidth(this.getWidth() - this.padding * 2);
		this.list.setHeight(this.getHeight() - this.searchField.getHeight() - this.padding * 2 - 1);
		super.layout();
		if (b) {
			net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
		}
	}

	public void addControl(NodeComponent control) {
		this.controls.add(control);
		this.list.addEntry(control);
	}

	static DetailPanel getList(ListPanel panel) {
		return panel.list;
	}

	static List getChildren(ListPanel panel) {
		return panel.controls;
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 35);
		return chars;
	}

	// Reverses the XOR obfuscation of a string constant.
	private static String decode(char[] xorChars) {
		int n = xorChars.length;
		char[] resultChars = xorChars;
		for (int i = 0; n > i; ++i) {
			char[] currentChars;
			char[] sourceChars = currentChars = resultChars;
			int index = i;
			char c = sourceChars[index];
			int magicInt;
			switch (i % 5) {
			case 0: {
				magicInt = 100;
				break;
			}
			case 1: {
				magicInt = 63;
				break;
			}
			case 2: {
				magicInt = 96;
				break;
			}
			case 3: {
				magicInt = 106;
				break;
			}
			default: {
				magicInt = 35;
			}
			}
			currentChars[index] = (char) (c ^ magicInt);
		}
		return new String(resultChars).intern();
	}
}
