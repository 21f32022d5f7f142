/*
 * A screen that draws a title and the lines built from a message, with one button labeled
 * doneLabel. Pressing any button passes parentScreen to Util.getMinecraft().a. disableButtons()
 * switches the buttons off and starts a countdown. f() advances the countdown on each call and
 * switches the buttons back on when it reaches zero. The line list is rebuilt from the message
 * each time b() runs.
 */
package goober;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MessageScreen extends net.minecraft.client.g.w {
	private net.minecraft.client.g.w parentScreen;
	private String title;
	private String message;
	private final List<String> lines = Lists.newArrayList();
	protected String doneLabel;
	private int disableTicks;
	private static final String doneKey = xorDecode(toXorChars(""));

	public MessageScreen(net.minecraft.client.g.w parentScreen, String title, String message) {
		this.parentScreen = parentScreen;
		this.title = title;
		this.message = message;
		this.doneLabel = net.minecraft.client.n.l.a(doneKey, new Object[0]);
	}

	@Override
	public void b() {
		this.m_2.add(new net.minecraft.client.g.m(0, this.k_2 / 2 - 74, this.l_2 / 6 + 96, this.doneLabel));
		// The list is cleared first so a repeat b() does not append a second copy of the lines.
		this.lines.clear();
		this.lines.addAll(p.c(this.message, this.k_2 - 50));
	}

	@Override
	protected void b(net.minecraft.client.g.f button) throws IOException {
		Util.getMinecraft().a(this.parentScreen);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		super.h();
		super.a(this.p, this.title, this.k_2 / 2, 70, 16777215);
		int y = 90;

		// Lines start at y 90, below the title at 70, and each one moves down by this.p.c_2.
		for (Iterator<String> iterator = this.lines.iterator(); iterator.hasNext(); y += this.p.c_2) {
			String line = iterator.next();
			super.a(this.p, line, this.k_2 / 2, y, 16777215);
		}

		super.a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Only buttons already in m_2 are affected, so a call made before b() has added the button
	 * disables nothing.
	 */
	public void disableButtons(int ticks) {
		this.disableTicks = ticks;
		Iterator<net.minecraft.client.g.f> iterator = this.m_2.iterator();

		while (iterator.hasNext()) {
			net.minecraft.client.g.f button = iterator.next();
			button.m_2 = false;
		}
	}

	@Override
	public void f() {
		super.f();

		// The counter keeps falling past zero, so the buttons come back exactly once. A ticks
		// value of zero or less never re-enables them, because the first decrement already goes
		// below zero.
		if (--this.disableTicks == 0) {
			Iterator<net.minecraft.client.g.f> iterator = this.m_2.iterator();

			while (iterator.hasNext()) {
				net.minecraft.client.g.f button = iterator.next();
				button.m_2 = true;
			}
		}
	}

	private static char[] toXorChars(String str) {
		char[] alpha = str.toCharArray();
		// A single-character input gets an extra XOR with 113 before xorDecode runs.
		if (alpha.length == 1) alpha[0] ^= 113;
		return alpha;
	}

	private static String xorDecode(char[] alpha) {
		// Each char is XORed with one of five keys chosen by its index mod 5, and the result is
		// interned.
		for (int n = 0, e = alpha.length; n < e; ++n) {
			switch (n % 5) {
				case 0: alpha[n] ^= 3; break;
				case 1: alpha[n] ^= 49; break;
				case 2: alpha[n] ^= 80; break;
				case 3: alpha[n] ^= 127; break;
				default: alpha[n] ^= 113;
			}
		}
		return new String(alpha).intern();
	}
}
