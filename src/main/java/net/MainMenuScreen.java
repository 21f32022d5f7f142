package net;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

public class MainMenuScreen extends KeyRepeatScreen {
  private final TexturedRect splashText = new TexturedRect(strings[8]);

  @Override
  public void b() {
    panorama.initTextures();
    panorama.resize(k_2, l_2);

    int baseY = l_2 / 4 + 48;
    m_2.clear();
    m_2.add(new net.minecraft.client.g.f(1, k_2 / 2 - 100, baseY, net.minecraft.client.n.l.a(strings[5], new Object[0])));
    m_2.add(new net.minecraft.client.g.f(2, k_2 / 2 - 100, baseY + 24, net.minecraft.client.n.l.a(strings[4], new Object[0])));
    net.minecraft.client.g.f pluginsButton = new net.minecraft.client.g.f(7, k_2 / 2 + 2, baseY + 24 * 2, 98, 20, strings[2]);
    pluginsButton.m_2 = false;
    m_2.add(pluginsButton);
    m_2.add(new net.minecraft.client.g.f(3, k_2 / 2 - 100, baseY + 24 * 2, 98, 20, strings[1]));
    m_2.add(new net.minecraft.client.g.f(0, k_2 / 2 - 100, baseY + 24 * 3, 98, 20, net.minecraft.client.n.l.a(strings[3], new Object[0])));
    m_2.add(new net.minecraft.client.g.f(4, k_2 / 2 + 2, baseY + 24 * 3, 98, 20, net.minecraft.client.n.l.a(strings[0], new Object[0])));
    m_2.add(new net.minecraft.client.g.g(5, k_2 / 2 - 124, baseY + 24 * 3));

    if (instance.settings.hasUpdate()) {
      m_2.add(new HoverButton(6, k_2 / 2 - i_2.H.b(instance.settings.getUpdateLabel()) / 2, baseY + 24 * 4 + 6, i_2.H.b(instance.settings.getUpdateLabel()), 15, instance.settings.getUpdateLabel()));
    }
    if (tickCount != 0) {
      net.minecraft.xc.d.Jb = !net.minecraft.xc.d.Jb;
    }
  }

  @Override
  protected void b(net.minecraft.client.g.f button) throws IOException {
    if (button.l_2 == 0) i_2.a(new net.minecraft.client.g.pb(this, i_2.V));
    if (button.l_2 == 5) i_2.a(new net.minecraft.client.g.lb(this, i_2.V, i_2.hb()));
    if (button.l_2 == 1) i_2.a(new net.minecraft.client.g.ec(this));
    if (button.l_2 == 2) i_2.a(new net.minecraft.client.g.ob(this));
    if (button.l_2 == 3) i_2.a(new WaypointSettings(this));
    if (button.l_2 == 4) i_2.w();
    if (button.l_2 == 6) {
      try {
        Desktop.getDesktop().browse(new URL(strings[9]).toURI());
      } catch (URISyntaxException e) {
        e.printStackTrace();
      }
    }
    if (button.l_2 == 7) {
      i_2.a(new PluginListScreen(this));
    }
  }

  @Override
  public void f() {
    super.f();
    panorama.tick();
    if (instance.settings.hasUpdate()) {
      for (net.minecraft.client.g.f button : m_2) {
        if (button.l_2 == 6) return;
      }
      b();
    }
  }

  @Override
  public void a(int mouseX, int mouseY, float partialTicks) {
    net.minecraft.client.s.rb.c();
    panorama.render(mouseX, mouseY, partialTicks);
    net.minecraft.client.s.rb.d();
    super.a(mouseX, mouseY, partialTicks);
    float x = k_2 / 2 - 150;
    float y = 20;

    net.minecraft.client.s.rb.c(1F, 1F, 1F, 1F);
    splashText.drawRect(x, y + 10, 300, 100);

    b(p, strings[7], k_2 - p.b(strings[7]) - 2, l_2 - 12, 0xffffff);
    if (instance.settings.hasUpdate()) {
      a(p, strings[6], k_2 / 2, l_2 / 4 + 142, 0xffffff);
    }
    if (net.minecraft.xc.d.Jb) {
      tickCount++;
    }
  }

  private final goober.PanoramaRenderer panorama = new goober.PanoramaRenderer(k_2, l_2);
  private static final String[] strings = new String[] {
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray("")), 
    decodeString(toCharArray(""))
  };

  private static char[] toCharArray(String string) {
    char[] fillArray = string.toCharArray();
    if (fillArray.length == 1) {
      fillArray[0] ^= 0x43;
    }
    return fillArray;
  }
  // Undoes the rolling five-key XOR applied to the string table.
  private static String decodeString(char[] infusedBytes) {
    final char[] input = infusedBytes;
    for (int i = 0, len = input.length; i < len; i++) {
      input[i] ^= i % 5 == 0 ? '5' :
        i % 5 == 1 ? '|' :
          i % 5 == 2 ? '\u0005' :
            i % 5 == 3 ? '\u0006' :
              'C';
    }
    return new String(input).intern();
  }
}
