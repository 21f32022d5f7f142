// Stand-in for the game (not rebuilt here): a quad moved onto another sprite: its texture coordinates keep their place within the sprite.
package net.minecraft.client.x;

public class e extends d {
    public e(d quad, net.minecraft.client.c.o sprite) {
        super(quad.b().clone(), quad.d(), quad.e(), sprite);
        net.minecraft.client.c.o old = quad.a();
        for (int i = 0; i < data.length; i += data.length / 4) {
            float u = Float.intBitsToFloat(data[i + 4]), v = Float.intBitsToFloat(data[i + 5]);
            u = sprite.e() + (u - old.e()) / (old.f() - old.e()) * (sprite.f() - sprite.e());
            v = sprite.g() + (v - old.g()) / (old.h() - old.g()) * (sprite.h() - sprite.g());
            data[i + 4] = Float.floatToRawIntBits(u);
            data[i + 5] = Float.floatToRawIntBits(v);
        }
    }
}
