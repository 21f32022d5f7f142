/*
 * Lays out the options in videoOptions as a two-column grid of controls, plus a button with id 200
 * that returns to parentScreen. b() rebuilds the control list m_2, b(button) applies a click to
 * gameSettings and relays out the screen, and a(mouseX, mouseY, partialTicks) draws the title and
 * controls and then passes the mouse position to tooltipRenderer. Label keys come from the labels
 * table, which is filled once at class load.
 */
package goober;

public class OptionsVideoScreen extends net.minecraft.client.g.w
{
    /** A reference to the screen object that created this. Used for navigating between screens. */
    private net.minecraft.client.g.w parentScreen;

    /** The title string that is displayed in the top-center of the screen. */
    protected String title;

    /** Reference to the GameSettings object. */
    private net.minecraft.client.u.b gameSettings;
    /**
     * Array order sets each control's grid slot: even indices go in the left column and odd
     * indices in the right.
     */
    private static net.minecraft.client.u.a[] videoOptions;
    private TooltipRenderer tooltipRenderer = new TooltipRenderer(this);
    private static final String[] labels;

    public OptionsVideoScreen(net.minecraft.client.g.w parentScreen, net.minecraft.client.u.b gameSettings)
    {
        this.parentScreen = parentScreen;
        this.gameSettings = gameSettings;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void b()
    {
        this.title = net.minecraft.client.n.l.a(labels[0], new Object[0]);
        // Clearing first lets b() run again after a resize without duplicating controls.
        this.m_2.clear();

        for (int i = 0; i < videoOptions.length; ++i)
        {
            net.minecraft.client.u.a option = videoOptions[i];
            // Columns are 160 apart and rows 21 apart; for example, k_2 400, l_2 240 and i 3 give
            // x 205 and y 49.
            int x = this.k_2 / 2 - 155 + i % 2 * 160;
            int y = this.l_2 / 6 + 21 * (i / 2) - 12;

            // getEnumFloat picks the control type: false gives a TexturedWidget labelled with
            // gameSettings.c(option), and true gives a TexturedEntry.
            if (!option.getEnumFloat())
            {
                // The control id is the option's ordinal, which b(button) maps back through
                // getEnumOptions; ordinals must stay below 200 so they cannot collide with the
                // done button.
                this.m_2.add(new TexturedWidget(option.returnEnumOrdinal(), x, y, option, this.gameSettings.c(option)));
            }
            else
            {
                this.m_2.add(new TexturedEntry(option.returnEnumOrdinal(), x, y, option));
            }
        }

        // With 17 options the last row sits at l_2/6 + 156, so this button lies 23 below it.
        this.m_2.add(new net.minecraft.client.g.f(200, this.k_2 / 2 - 100, this.l_2 / 6 + 168 + 11, net.minecraft.client.n.l.a(labels[1], new Object[0])));
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    @Override
    protected void b(net.minecraft.client.g.f button)
    {
        // Clicks on a button whose m_2 is false are ignored entirely.
        if (!button.m_2)
        {
            return;
        }

        if (button.l_2 < 200 && button instanceof net.minecraft.client.g.m)
        {
            this.gameSettings.a(((net.minecraft.client.g.m)button).b_3(), 1);
            // The label k is re-read after the setting changes, so the button shows the new value.
            button.k = this.gameSettings.c(net.minecraft.client.u.a.getEnumOptions(button.l_2));
        }

        if (button.l_2 == 200)
        {
            this.i_2.V.b();
            this.i_2.a(this.parentScreen);
        }

        // Every id except AA_LEVEL's ordinal reruns a(...) at the current scaled width and height,
        // which rebuilds the layout.
        if (button.l_2 != net.minecraft.client.u.a.AA_LEVEL.ordinal())
        {
            net.minecraft.client.g.oe scaledResolution = new net.minecraft.client.g.oe(this.i_2);
            int width = scaledResolution.a();
            int height = scaledResolution.b();
            this.a(this.i_2, width, height);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        // h() runs first, then the title is centred at y 15 in colour 16777215 (0xFFFFFF), then
        // super.a draws the controls, and the tooltip update comes last.
        this.h();
        this.a(this.p, this.title, this.k_2 / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
        this.tooltipRenderer.updateHover(mouseX, mouseY, this.m_2);
    }

    static
    {
        videoOptions = new net.minecraft.client.u.a[] {net.minecraft.client.u.a.MIPMAP_LEVELS, net.minecraft.client.u.a.MIPMAP_TYPE, net.minecraft.client.u.a.AF_LEVEL, net.minecraft.client.u.a.AA_LEVEL, net.minecraft.client.u.a.CLEAR_WATER, net.minecraft.client.u.a.RANDOM_MOBS, net.minecraft.client.u.a.BETTER_GRASS, net.minecraft.client.u.a.BETTER_SNOW, net.minecraft.client.u.a.CUSTOM_FONTS, net.minecraft.client.u.a.CUSTOM_COLORS, net.minecraft.client.u.a.SWAMP_COLORS, net.minecraft.client.u.a.SMOOTH_BIOMES, net.minecraft.client.u.a.CONNECTED_TEXTURES, net.minecraft.client.u.a.NATURAL_TEXTURES, net.minecraft.client.u.a.CUSTOM_SKY, net.minecraft.client.u.a.CUSTOM_ITEMS, net.minecraft.client.u.a.DYNAMIC_LIGHTS};
        // labels[0] is used for the title and labels[1] for the id 200 button, and both go through
        // net.minecraft.client.n.l.a.
        labels = new String[] {deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars(""))};
    }
    private static char[] toObfuscatedChars(String s)
    {
    	char[] achar2 = s.toCharArray();
        if (achar2.length == 1)
        {
            achar2[0] ^= '\006';
        }

        return achar2;
    }

    /** Decodes a string table entry by XOR with a rotating five-value key. */
    private static String deobfuscate(char[] chars)
    {
        int i = chars.length;

        // The key cycles through 10, 97, 56, 10, 6 by position modulo 5; the array is modified in
        // place and the result is interned.
        for (int j = 0; j < i; ++j)
        {
            switch (j % 5)
            {
                case 0:
                    chars[j] ^= 10;
                    break;

                case 1:
                    chars[j] ^= 97;
                    break;

                case 2:
                    chars[j] ^= 56;
                    break;

                case 3:
                    chars[j] ^= 10;
                    break;

                default:
                    chars[j] ^= 6;
            }
        }

        String s1 = new String(chars);
        s1 = s1.intern();
        return s1;
    }
}
