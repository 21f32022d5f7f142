// Stand-in for the game (not rebuilt here): the options screen. It keeps the screen it was opened from and the
// settings; its buttons open the video settings' screens (shader packs, animated textures, video, performance) over it.
package net.minecraft.client.g;

public class pb extends w {
    public final w parent;
    public final net.minecraft.client.u.b settings;

    public pb(w parent, net.minecraft.client.u.b settings) {
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void b() {
        String[] labels = {"Shader packs", "Animations", "Video settings", "Performance"};
        for (int i = 0; i < labels.length; i++) {
            m_2.add(new f(i, k_2 / 2 - 155 + i % 2 * 160, l_2 / 6 + 21 * (i / 2) - 12, 150, 20, labels[i]));
        }
    }

    @Override
    protected void b(f button) {
        i_2.a(button.l_2 == 0 ? new goober.WorldSelectionScreen(this)
                : button.l_2 == 1 ? new goober.AnimatedTexturesScreen(this, settings)
                : button.l_2 == 2 ? new goober.OptionsVideoScreen(this, settings)
                : new goober.VideoOptionsScreen2(this, settings));
    }
}
