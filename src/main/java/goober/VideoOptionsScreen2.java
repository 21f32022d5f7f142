/*
 * Lays out a fixed list of seven options in two columns on this screen, plus a button with id 200
 * below them. Clicking an option button advances its setting by one step and refreshes the
 * button's text from the settings. Id 200 calls i_2.V.b() and then passes parent to i_2.a. The
 * render method draws the title and calls super.a, then gives the button list to a TooltipRenderer
 * for hover tracking.
 */
package goober;

import net.minecraft.client.g.f;
import net.minecraft.client.g.w;
import net.minecraft.client.u.a;
import net.minecraft.client.u.b;

public class VideoOptionsScreen2 extends w {
    private w parent;
    protected String title;
    private b settings;
    private TooltipRenderer helper;
    private static a options[] = new a[] { net.minecraft.client.u.a.SMOOTH_FPS,
            net.minecraft.client.u.a.SMOOTH_WORLD, net.minecraft.client.u.a.FAST_RENDER,
            net.minecraft.client.u.a.FAST_MATH, net.minecraft.client.u.a.CHUNK_UPDATES,
            net.minecraft.client.u.a.CHUNK_UPDATES_DYNAMIC, net.minecraft.client.u.a.LAZY_CHUNK_LOADING};

    private static final String[] labels = { decodeString(toXorChars("")),
            decodeString(toXorChars("")) };

    public VideoOptionsScreen2(w parent, b settings) {
        this.helper = new TooltipRenderer(this);
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void b() {
        this.title = net.minecraft.client.n.l.a(labels[0]);
        int i = 0;
        // The list is cleared first so repeated calls to b() do not add the buttons twice.
        this.m_2.clear();

        for (int j = options.length; i < j; ++i) {
            a option = options[i];
            // Even indices go in the left column and odd ones in the right, with rows 21 apart;
            // index 3 lands at x = k_2/2 + 5 and y = l_2/6 + 9.
            int x = this.k_2 / 2 - 155 + i % 2 * 160;
            int y = this.l_2 / 6 + 21 * (i / 2) - 12;

            // Options for which getEnumFloat is true get a TexturedEntry; the others get a
            // TexturedWidget that shows the text from settings.c.
            if (option.getEnumFloat())
                this.m_2.add(new TexturedEntry(option.returnEnumOrdinal(),
                        x, y, option));

            else
                this.m_2.add(new TexturedWidget(option.returnEnumOrdinal(), x,
                        y, option, settings.c(option)));
        }

        // Id 200 sits at l_2/6 + 179, below the rows; option ids come from returnEnumOrdinal and
        // must stay below 200 for b(f) to route them.
        m_2.add(new f(200, k_2 / 2 - 100, l_2 / 6
                + 168 + 11, net.minecraft.client.n.l.a(labels[1])));

    }

    @Override
    protected void b(f button) {
        // The button's m_2 flag must be set before any action is taken.
        if (button.m_2) {
            if (button.l_2 < 200 && button instanceof net.minecraft.client.g.m) {
                settings.a(((net.minecraft.client.g.m) button).b_3(), 1);
                // The text is refreshed by looking up the option by the button's id after the
                // setting has changed.
                button.k = settings.c(net.minecraft.client.u.a
                        .getEnumOptions(button.l_2));
            }

            if (button.l_2 == 200) {
                i_2.V.b();
                i_2.a(parent);
            }
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        this.h();
        this.a(p, this.title, this.k_2 / 2, 15, 16777215);
        super.a(mouseX, mouseY, partialTicks);
        // Hover is updated after the title and super.a have run, using the same button list.
        helper.updateHover(mouseX, mouseY, this.m_2);

    }

    private static char[] toXorChars(String toEncode) {
        char[] chars = toEncode.toCharArray();

        if (chars.length == 1)
            chars[0] ^= 8;

        return chars;
    }

    private static String decodeString(char[] what) {

        for (int i = 0, chars = what.length; i < chars; i++)
            what[i] ^= (i % 5 == 0 ? 124
                    : (i % 5 == 1 ? 115 : (i % 5 == 2 ? 111 : (i % 5 == 3 ? 35 : 8))));

        return (new String(what)).intern();
    }
}
