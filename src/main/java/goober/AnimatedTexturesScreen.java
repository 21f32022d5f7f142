package goober;

public class AnimatedTexturesScreen extends net.minecraft.client.g.w
{
    private net.minecraft.client.g.w parent;
    protected String title;
    private net.minecraft.client.u.b settings;
    private static net.minecraft.client.u.a[] animatedTextures;
    private static final String[] strings;
    
    public AnimatedTexturesScreen(final net.minecraft.client.g.w parent, final net.minecraft.client.u.b settings) {
        this.parent = parent;
        this.settings = settings;
    }
    
    @Override
    public void b() {
        this.title = net.minecraft.client.n.l.a(AnimatedTexturesScreen.strings[1], new Object[0]);
        this.m_2.clear();
        for (int i = 0; i < AnimatedTexturesScreen.animatedTextures.length; ++i) {
            final net.minecraft.client.u.a option = AnimatedTexturesScreen.animatedTextures[i];
            // two columns of option buttons
            final int left = this.k_2 / 2 - 155 + i % 2 * 160;
            final int top = this.l_2 / 6 + 21 * (i / 2) - 12;
            if (!option.getEnumFloat()) {
                this.m_2.add(new TexturedWidget(option.returnEnumOrdinal(), left, top, option, this.settings.c(option)));
            }
            else {
                this.m_2.add(new TexturedEntry(option.returnEnumOrdinal(), left, top, option));
            }
        }
        this.m_2.add(new net.minecraft.client.g.f(210, this.k_2 / 2 - 155, this.l_2 / 6 + 168 + 11, 70, 20, Messages.get(AnimatedTexturesScreen.strings[2])));
        this.m_2.add(new net.minecraft.client.g.f(211, this.k_2 / 2 - 155 + 80, this.l_2 / 6 + 168 + 11, 70, 20, Messages.get(AnimatedTexturesScreen.strings[3])));
        this.m_2.add(new net.minecraft.client.g.m(200, this.k_2 / 2 + 5, this.l_2 / 6 + 168 + 11, net.minecraft.client.n.l.a(AnimatedTexturesScreen.strings[0], new Object[0])));
    }
    
    @Override
    protected void b(final net.minecraft.client.g.f guiButton) {
        if (!guiButton.m_2) {
            return;
        }
        if (guiButton.l_2 < 200 && guiButton instanceof net.minecraft.client.g.m) {
            this.settings.a(((net.minecraft.client.g.m)guiButton).b_3(), 1);
            guiButton.k = this.settings.c(net.minecraft.client.u.a.getEnumOptions(guiButton.l_2));
        }
        if (guiButton.l_2 == 200) {
            this.i_2.V.b();
            this.i_2.a(this.parent);
        }
        if (guiButton.l_2 == 210) {
            this.i_2.V.a(true);
        }
        if (guiButton.l_2 == 211) {
            this.i_2.V.a(false);
        }
        final net.minecraft.client.g.oe resolution = new net.minecraft.client.g.oe(this.i_2);
        this.a(this.i_2, resolution.a(), resolution.b());
    }
    
    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        this.h();
        this.a(this.p, this.title, this.k_2 / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }
    
    private static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= '\n';
        }
        return charArray;
    }
    
    // XOR-decodes an obfuscated string literal
    private static String decode(final char[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            switch (i % 5) {
                case 0: {
                    array[i] ^= '6';
                    break;
                }
                case 1: {
                    array[i] ^= 'A';
                    break;
                }
                case 2: {
                    array[i] ^= '\u0003';
                    break;
                }
                case 3: {
                    array[i] ^= 't';
                    break;
                }
                default: {
                    array[i] ^= '\n';
                    break;
                }
            }
        }
        return new String(array).intern();
    }
    
    static {
        strings = new String[] { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };
        AnimatedTexturesScreen.animatedTextures = new net.minecraft.client.u.a[] { net.minecraft.client.u.a.ANIMATED_WATER, net.minecraft.client.u.a.ANIMATED_LAVA, net.minecraft.client.u.a.ANIMATED_FIRE, net.minecraft.client.u.a.ANIMATED_PORTAL, net.minecraft.client.u.a.ANIMATED_REDSTONE, net.minecraft.client.u.a.ANIMATED_EXPLOSION, net.minecraft.client.u.a.ANIMATED_FLAME, net.minecraft.client.u.a.ANIMATED_SMOKE, net.minecraft.client.u.a.VOID_PARTICLES, net.minecraft.client.u.a.WATER_PARTICLES, net.minecraft.client.u.a.RAIN_SPLASH, net.minecraft.client.u.a.PORTAL_PARTICLES, net.minecraft.client.u.a.POTION_PARTICLES, net.minecraft.client.u.a.DRIPPING_WATER_LAVA, net.minecraft.client.u.a.ANIMATED_TERRAIN, net.minecraft.client.u.a.ANIMATED_TEXTURES, net.minecraft.client.u.a.FIREWORK_PARTICLES, net.minecraft.client.u.a.PARTICLES };
    }
}
