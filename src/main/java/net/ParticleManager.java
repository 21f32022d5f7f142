package net;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.lwjgl.opengl.GL11;

public class ParticleManager {
	private static final TexturedRect texture = new TexturedRect(decode(toXorChars("")));
	private final Random random;
	private final Set particles;
	private final boolean flipped;
	public static boolean toggled;

	public ParticleManager() {
		this(false);
	}

	public ParticleManager(boolean flipped) {
		boolean toggleFlag = toggled;
		this.random = new Random();
		this.particles = new CopyOnWriteArraySet();
		this.flipped = flipped;
		if (net.minecraft.xc.d.Jb) {
			toggled = !toggleFlag;
		}
	}

	public void render() {
		boolean b = toggled;
		net.minecraft.client.s.rb.l();
		net.minecraft.client.s.rb.a(net.minecraft.client.s.m.SRC_ALPHA, net.minecraft.client.s.f.ONE_MINUS_SRC_ALPHA);
		net.minecraft.client.s.rb.v();
		Iterator<Particle> iterator = this.particles.iterator();
		while (b || iterator.hasNext()) {
			Particle particle = iterator.next();
			Particle.advanceParticle(particle);
			net.minecraft.client.s.rb.D();
			ParticleManager.texture.bindTexture();
			float size = particle.life / this.getMaxLifetime() / 5.0f;
			GL11.glScalef(size, size, size);
			GlUtil.setColor(1.0f, 1.0f, 1.0f, particle.life / this.getMaxLifetime() / 5.0f);
			this.drawQuad(320, 32, particle.posX * (1.0f / size), particle.posY * (1.0f / size), 32.0f, 32.0f,
					320 - net.minecraft.dc.m.f(particle.life / (this.getMaxLifetime() / 10.0f)) * 32, 0.0f, 32.0f, 32.0f);
			net.minecraft.client.s.rb.E();
		}
	}

	private void drawQuad(int texWidth, int texHeight, float x, float y, float width, float height, float u, float v,
			float uWidth, float vHeight) {
		float minU = u / texWidth;
		float minV = v / texHeight;
		float maxU = minU + uWidth / texWidth;
		float maxV = minV + vHeight / texHeight;
		GL11.glBegin(GL11.GL_TRIANGLES);
		GL11.glTexCoord2f(maxU, minV);
		GL11.glVertex2d(x + width, y);
		GL11.glTexCoord2f(minU, minV);
		GL11.glVertex2d(x, y);
		GL11.glTexCoord2f(minU, maxV);
		GL11.glVertex2d(x, y + height);
		GL11.glTexCoord2f(minU, maxV);
		GL11.glVertex2d(x, y + height);
		GL11.glTexCoord2f(maxU, maxV);
		GL11.glVertex2d(x + width, y + height);
		GL11.glTexCoord2f(maxU, minV);
		GL11.glVertex2d(x + width, y);
		GL11.glEnd();
	}

	public void update() {
		boolean b = toggled;
		Iterator<Particle> iterator = this.particles.iterator();
		while (b || iterator.hasNext()) {
			Particle particle = iterator.next();
			Particle.jitterParticle(particle);
			if (particle.life <= 0.0f) {
				this.particles.remove(particle);
			}
		}
	}

	public void spawn(int x, int y, int range, int vRange, float speed, float gravity) {
		boolean b = toggled;
		int rX = x + this.random.nextInt(range);
		int rY = y + this.random.nextInt(vRange);
		this.particles.add(new Particle(this, rX, rY, speed, gravity, null));
		if (!b) {
			return;
		}
		net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
	}

	private int getMaxLifetime() {
		return 50;
	}

	static Random getRandom(ParticleManager manager) {
		return manager.random;
	}

	static int lifetimeOf(ParticleManager manager) {
		return manager.getMaxLifetime();
	}

	static boolean isFlipped(ParticleManager manager) {
		return manager.flipped;
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1)
			chars[0] = (char) (chars[0] ^ 53);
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
				magicInt = 44;
				break;
			}
			case 1: {
				magicInt = 108;
				break;
			}
			case 2: {
				magicInt = 31;
				break;
			}
			case 3: {
				magicInt = 93;
				break;
			}
			default: {
				magicInt = 53;
			}
			}
			currentChars[index] = (char) (c ^ magicInt);
		}
		return new String(resultChars).intern();
	}
}
