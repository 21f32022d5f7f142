package net;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormattedSlider extends NodeComponent {
	public static final int ITEM_HEIGHT = 12;
	public static final int ITEM_SPACING = 12;
	private final Slider slider;
	private final DecimalFormat format;
	private static final String pattern = decode(toXorChars(""));

	public FormattedSlider(SliderSetting model) {
		super(model);
		this.slider = new Slider("", 0, 0, 0, 0, 7);
		this.format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
		this.setOffsetY(25);
	}

	@Override
	public void visitWith(TextOverlayBase textOverlay, boolean hovered, int x, int y, int w, int h) {
		this.slider.setBounds(x, y + 12 + 1, w, 12);
		super.visitWith(textOverlay, hovered, x, y, w, h);
	}

	@Override
	public void render(TextOverlayBase textOverlay, int x, int y, int w, int h, int mouseX, int mouseY, int button) {
		this.slider.setBounds(x, y + 12 + 1, w, 12);
		this.slider.setDragging(this.slider.isPointInside(mouseX, mouseY));
	}

	@Override
	public void layout() {
		super.layout();
		this.slider.updateDrag();
		if (this.slider.isDragging()) {
			this.snapToStep();
			if (!skipFlag) {
				return;
			}
		}
		this.slider.setValue((((SliderSetting) this.model).getValue() - ((SliderSetting) this.model).getMinimum())
				/ (((SliderSetting) this.model).getMaximum() - ((SliderSetting) this.model).getMinimum()));
	}

	private void snapToStep() {
		float value = this.slider.getValue()
				* (((SliderSetting) this.model).getMaximum() - ((SliderSetting) this.model).getMinimum());
		float increment = ((SliderSetting) this.model).getIncrement();
		if (increment == -1.0f) {
			((SliderSetting) this.model).setValue(value + ((SliderSetting) this.model).getMinimum());
		}
		if (increment != -1.0f || skipFlag) {
			((SliderSetting) this.model).setValue(
					value - value % ((SliderSetting) this.model).getIncrement() + ((SliderSetting) this.model).getMinimum());
		}
		((SliderSetting) this.model).setValue(Float.valueOf(this.format.format(((SliderSetting) this.model).getValue())).floatValue());
	}

	public Slider getSlider() {
		return this.slider;
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 39);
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
				magicInt = 86;
				break;
			}
			case 1: {
				magicInt = 48;
				break;
			}
			case 2: {
				magicInt = 33;
				break;
			}
			case 3: {
				magicInt = 48;
				break;
			}
			default: {
				magicInt = 39;
			}
			}
			currentChars[index] = (char) (c ^ magicInt);
		}
		return new String(resultChars).intern();
	}
}
