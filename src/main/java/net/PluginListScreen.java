/*
 * Screen that lists plugins from Client.pluginManager in an EntryScrollList, shows the selected
 * plugin's key and tertiary value beside it, and hosts a scrollable DetailPanel built from that
 * plugin's setting children. Each frame, a() re-derives selectButton's m_2 flag and caption from
 * the current selection. The click handler flips the selected plugin between enabled and disabled.
 * Mouse and key events are passed on to the list and to scrollPane. Only refreshDetails sets the
 * pane's content, and f() closes the pane.
 */
package net;

import java.io.IOException;
import java.util.Iterator;

import org.lwjgl.input.Mouse;

public class PluginListScreen extends KeyRepeatScreen {
   /**
    * Indexed by use: 7, 0 and 6 label the three objects built in b(), 0, 5 and 2 are selectButton
    * captions, 3 is drawn at y 10, and 4 and 1 prefix the two detail lines.
    */
   private static final String[] labels = new String[]{decode(decodeChars("")), decode(decodeChars("")), decode(decodeChars("")), decode(decodeChars("")), decode(decodeChars("")), decode(decodeChars("")), decode(decodeChars("")), decode(decodeChars(""))};
   private final net.minecraft.client.g.w parentScreen;
   private EntryScrollList pluginList;
   private DetailPanel detailPanel;
   /**
    * The zero bounds are replaced by setDetailBounds before each render in a().
    */
   private final ScrollableBase scrollPane = new ScrollableBase(0, 0, 0, 0);
   private net.minecraft.client.g.f selectButton;

   public PluginListScreen(net.minecraft.client.g.w parent) {
      this.parentScreen = parent;
      this.scrollPane.setOverlay(new HudOverlay());
   }

   @Override
   public void b() {
      this.m_2.clear();
      this.pluginList = new EntryScrollList(this, this.i_2, 200, this.l_2, 32, this.l_2 - 64, 24);
      this.pluginList.d(2);
      this.pluginList.setEntries(Client.pluginManager.getPlugins());
      this.m_2.add(new net.minecraft.client.g.f(2, this.k_2 / 2 - 154, this.l_2 - 28, 308, 20, labels[7]));
      this.m_2.add(this.selectButton = new net.minecraft.client.g.f(1, this.k_2 / 2 + 2, this.l_2 - 52, 152, 20, labels[0]));
      this.m_2.add(new net.minecraft.client.g.f(0, this.k_2 / 2 - 154, this.l_2 - 52, 152, 20, labels[6]));
      // Copies hasSelection into m_2 once here; a() copies it again every frame so it follows the
      // list.
      this.selectButton.m_2 = this.pluginList.hasSelection();
   }

   @Override
   protected void b(net.minecraft.client.g.f button) {
      // Does nothing unless the clicked object's m_2 is set, the flag that a() ties to
      // hasSelection for selectButton.
      if(button.m_2) {

         switch(button.l_2) {
         case 0:
            net.minecraft.client.s.qc.a(Client.pluginManager.getPluginFolder());
            break;
         case 1:
            // Looks the plugin up again on each click instead of caching it; a null lookup turns
            // the click into a no-op.
            Plugin plugin = Client.pluginManager.getPlugin(this.pluginList.getSelectedEntry().getEntry());
            if(plugin != null) {
               if(plugin.isEnabled()) {
                  plugin.disable();
               } else {
                  plugin.enable();
               }
            }
            break;
         case 2:
            this.i_2.a(this.parentScreen);
         }
      }

   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      // Draw order sets layering: h(), then the list, then the superclass pass, then labels[3], so
      // later items paint over earlier ones.
      this.h();
      this.pluginList.a(mouseX, mouseY, partialTicks);
      super.a(mouseX, mouseY, partialTicks);
      a(this.p, labels[3], this.k_2 / 2, 10, -1);
      this.selectButton.m_2 = this.pluginList.hasSelection();
      if(this.selectButton.m_2) {
         Plugin plugin = Client.pluginManager.getPlugin(this.pluginList.getSelectedEntry().getEntry());
         if(plugin != null) {
            // labels[5] for an enabled plugin and labels[0] otherwise, matching the toggle in the
            // click handler; labels[2] shows when the lookup returns null.
            this.selectButton.k = plugin.isEnabled()?labels[5]:labels[0];
         } else {
            this.selectButton.k = labels[2];
         }
      }

      if(this.pluginList.hasSelection()) {
         // 16777215 is 0xFFFFFF; the two lines sit at y 40 and 50, just above the pane's top at
         // 62.
         this.p.a((new StringBuilder()).append(labels[4]).append(this.pluginList.getSelectedEntry().getEntry().getKey()).toString(), 208.0F, 40.0F, 16777215);
         this.p.a((new StringBuilder()).append(labels[1]).append(this.pluginList.getSelectedEntry().getEntry().getTertiaryValue()).toString(), 208.0F, 50.0F, 16777215);
         // Leaves 12 pixels on the right and 64 at the bottom; with k_2 480 and l_2 320 this gives
         // width 260 and height 194.
         this.setDetailBounds(208, 62, this.k_2 - 208 - 12, this.l_2 - 62 - 64);
         this.scrollPane.render();
      }

   }

   private void setDetailBounds(int x, int y, int width, int height) {
      this.scrollPane.setBaseX(x);
      this.scrollPane.setBaseY(y);
      this.scrollPane.setWidth(width);
      this.scrollPane.setHeight(height);
      if(this.detailPanel != null) {
         // The panel sits one pixel inside the pane on every side, hence minus 2; a 260 by 194
         // pane gives a 258 by 192 panel.
         this.detailPanel.setBaseX(1);
         this.detailPanel.setBaseY(1);
         this.detailPanel.setWidth(width - 2);
         this.detailPanel.setHeight(height - 2);
      }

      // Runs after all four setters so layout uses the final bounds once.
      this.scrollPane.updateLayout();
   }

   @Override
   public void d() throws IOException {
      super.d();
      this.pluginList.g();
      // LWJGL reports -1 when the event is not a button event, so only wheel or move events reach
      // the pane.
      if(Mouse.getEventButton() == -1) {
         int wheel = Mouse.getEventDWheel();
         // The delta is reduced to its sign, so 120 and 3 both scroll one step.
         if(wheel > 0) {
            wheel = 1;
         } else if(wheel < 0) {
            wheel = -1;
         }

         if(wheel != 0) {
            this.scrollPane.scroll(wheel);
         }
      }

   }

   @Override
   protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
      super.a(mouseX, mouseY, mouseButton);
      // Every click goes to the superclass, then the list, then the pane, with no early stop.
      this.pluginList.a_3(mouseX, mouseY, mouseButton);
      this.scrollPane.mouseClicked(mouseX, mouseY, mouseButton);
   }

   @Override
   protected void a(char typedChar, int keyCode) throws IOException {
      super.a(typedChar, keyCode);
      // key code 1 is escape, which the screen itself handles
      if(keyCode != 1) {
         this.scrollPane.keyTyped(typedChar, keyCode);
      }

   }

   @Override
   protected void b(int mouseX, int mouseY, int state) {
      super.b(mouseX, mouseY, state);
      this.pluginList.b(mouseX, mouseY, state);
   }

   @Override
   public void f() {
      super.f();
      this.scrollPane.close();
   }

   public void refreshDetails() {
      // Without a selection or a found plugin, the pane keeps its previous content.
      if(this.pluginList.hasSelection()) {
         Plugin plugin = Client.pluginManager.getPlugin(this.pluginList.getSelectedEntry().getEntry());
         if(plugin != null) {
            this.scrollPane.clear();
            // A fresh panel per refresh with zero bounds; the next setDetailBounds call sizes it.
            this.detailPanel = new DetailPanel(0, 0, 0, 0);
            Iterator<ConfigNode> iterator = plugin.getSetting().getChildren().iterator();

            while(iterator.hasNext()) {
               ConfigNode node = iterator.next();
               // Nodes for which createHandler returns null are left out of the panel.
               NodeComponent handler = HandlerRegistry.createHandler(node);
               if(handler != null) {
                  this.detailPanel.addEntry(handler);
               }
            }

            this.scrollPane.setContent(this.detailPanel);
         }
      }

   }

   // One-character constants carry an extra XOR on their only character.
   private static char[] decodeChars(String value) {
      char[] chars = value.toCharArray();
      if(chars.length == 1) {
         // Together with index 0 of decode, a single character is XORed with 80 ^ 123, which is
         // 43.
         chars[0] = (char)(chars[0] ^ 80);
      }

      return chars;
   }

   // XORs every character with a repeating five-value key.
   private static String decode(char[] value) {
      int length = value.length;

      for(int index = 0; length > index; ++index) {
         char current = value[index];
         byte key;
         switch(index % 5) {
         case 0:
            key = 123;
            break;
         case 1:
            key = 104;
            break;
         case 2:
            key = 101;
            break;
         case 3:
            key = 45;
            break;
         default:
            key = 80;
         }

         char decoded = (char)(current ^ key);
         value[index] = decoded;
      }

      return (new String(value)).intern();
   }
}
