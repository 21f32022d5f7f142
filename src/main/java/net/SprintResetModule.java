package net;

public class SprintResetModule extends Module {
	private static final String[] strings = new String[]{
			decode(toXorChars("")),
			decode(toXorChars(""))
	};

	public SprintResetModule() {
		super(SprintResetModule.strings[1], SprintResetModule.strings[0]);
		this.setCategory(Category.COMBAT);
	}

	@Override
	public void onEnable() {
		client.eventManager.register(this);
	}

	@Override
	public void onDisable() {
		client.eventManager.unregister(this);
	}

	@MethodTag
	public void onPacket(PacketEvent event) {
		if (event.direction != PacketDirection.SENT || !(event.getPacket() instanceof net.minecraft.x.hb)) {
			return;
		}
		net.minecraft.x.hb packet = (net.minecraft.x.hb) event.getPacket();
		if (packet.a() != net.minecraft.x.e.ATTACK) {
			return;
		}
		if (this.canReset()) {
			this.resetSprint();
		}
	}

	private void resetSprint() {
		boolean inSprint = mc.B.z_2;
		mc.B.z_2 = false;
		mc.B.T_3();
		mc.B.z_2 = inSprint;
	}

	private boolean canReset() {
		return !mc.B.B_2() && mc.B.z_2 && !mc.B.D_2();
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 10);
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
				magicInt = 38;
				break;
			}
			case 1: {
				magicInt = 29;
				break;
			}
			case 2: {
				magicInt = 42;
				break;
			}
			case 3: {
				magicInt = 53;
				break;
			}
			default: {
				magicInt = 10;
			}
			}
			currentChars[index] = (char) (c ^ magicInt);
		}
		return new String(resultChars).intern();
	}
}
