package net;

public class SpeedModule2 extends Module {
	private static final String[] strings;

	public SpeedModule2() {
		super(SpeedModule2.strings[1], SpeedModule2.strings[0]);
		this.setCategory(Category.MOVEMENT);
	}

	@Override
	public void onEnable() {
		super.client.eventManager.register(this);
	}

	@Override
	public void onDisable() {
		super.client.eventManager.unregister(this);
	}

	@MethodTag
	public void onMotion(final ValueHolder motionEvent) {
		if (super.mc.B.s_2 <= -0.03150000050663948
				&& !super.mc.B.z_2
				&& !super.mc.B.B_2()
				&& !super.mc.B.D_2()
				&& !super.mc.B.a(net.minecraft.y.c.i)
				&& !super.mc.B.B) {
			if (motionEvent.value == EventPhase.PRE) {
				super.mc.B.s_2 = -0.03150000050663948;
				super.mc.B.tc *= 1.21337f;
			}
		}
	}

	private static char[] xorChars(final String s) {
		final char[] charArray = s.toCharArray();
		int n;
		if (1 != charArray.length) {
			n = 0;
		} else {
			n = 1;
		}
		if (n != 0) {
			final char[] array = charArray;
			array[0] ^= '\\';
		}
		return charArray;
	}

	// XOR-decodes an obfuscated string constant with a repeating five-value key
	private static String decodeString(final char[] array) {
		final char[] array2 = array;
		for (int length = array2.length, i = 0; i < length; ++i) {
			int n = 0;
			switch (i % 5) {
			case 0: {
				n = 18;
				break;
			}
			case 1: {
				n = 121;
				break;
			}
			case 2: {
				n = 3;
				break;
			}
			case 3: {
				n = 29;
				break;
			}
			default: {
				n = 92;
				break;
			}
			}
			array2[i] = (char) (array2[i] ^ n);
		}
		return new String(array2).intern();
	}

	static {
		strings = new String[] { decodeString(xorChars("")), decodeString(xorChars("")) };
	}
}
