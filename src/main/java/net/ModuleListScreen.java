/*
 * Draws a HUD list of the client's modules, one 12-pixel row for each module the chosen label
 * provider reports visible. reloadModules copies and sorts the module list on enable and after
 * load; each render then resizes the element through updateLayout and draws the rows, coloring
 * them by one of four modes picked from colorMode. The label provider, the sort comparator and the
 * color mode are the three settings added in the constructor. hueOffset and timer carry state
 * between frames to animate the hue in mode 2.
 */
package net;

import com.google.gson.JsonObject;
import net.minecraft.xc.d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModuleListScreen extends HudModule {
   private final MillisTimer timer = new MillisTimer();
   private final List<NamedItem> modules = new ArrayList<>();
   private final ListSetting2 renderSetting;
   private final ListSetting2 colorMode;
   private final ListSetting2 sortOrder;
   private float hueOffset = 0.0F;
   /**
    * Static, so its value applies to every instance; the constructor reads it each time an
    * instance is built.
    */
   public static boolean skipChecks;
   private static final String[] strings = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};

   public ModuleListScreen(ParentScreen parent) {
      super(strings[5], strings[8], parent);
      // The provider chosen here decides which modules count as visible, how wide their labels
      // measure and how each row is drawn.
      this.renderSetting = new ChoiceOption(this, strings[3], strings[1], new BlockLabelProvider[]{new ElementTextRenderer(), new TextRenderer(), new TextLabelRenderer(), new LabelRenderer(), new ItemLabelRenderer(), new CountLabelRenderer(), new DurabilityLabelRenderer()});
      // The four entries line up in order with the index checks 0 to 3 in render.
      this.colorMode = new ListSetting2(strings[2], strings[7], new String[]{strings[9], strings[4], strings[12], strings[6]});
      this.sortOrder = new ListSetting(this, strings[10], strings[11], new NamedComparator[]{new ShuffleSortOrder(), new LengthSortOrder(), new NameLengthComparator(), new ModuleComparator(), new NameComparator()});
      this.addSettings(new ConfigNode[]{this.renderSetting, this.sortOrder, this.colorMode});
      this.setWidth(100);
      this.setHeight(50);
      // flips a game flag only while skipChecks is set
      if (skipChecks) {
         d.Jb = !d.Jb;
      }

   }

   @Override
   public void onEnable() {
      super.onEnable();
      this.reloadModules();
   }

   @Override
   public void render(int x, int y, int width, int height) {
      super.render(x, y, width, height);
      this.updateLayout();
      int direction = this.scrollDirection();
      // Bottom-anchored case: the first row starts near the lower edge, at height minus line
      // height minus 2, and direction -1 stacks each later row 12 pixels higher.
      if (direction == -1) {
         y = y + height - this.overlay.getLineHeight(strings[0]) - 2;
      }

      int visibleIndex = 0;
      // Counted with the same visibility test as the loop below, so visibleIndex runs from 1 up to
      // visibleCount and the gradient divisor is at least 1 whenever a row is drawn.
      int visibleCount = this.countEnabled();

      for (int index = 0; index < this.modules.size(); ++index) {
         NamedItem item = this.modules.get(index);
         if (((BlockLabelProvider)this.renderSetting.getValue()).isLabelVisible(item)) {
            ++visibleIndex;
            String label = ((BlockLabelProvider)this.renderSetting.getValue()).getLabel(item);
            // Mode 0 uses each module's own color, mode 1 its category color, mode 2 a hue
            // gradient that shifts over time, and mode 3 the same gradient held at offset 0.
            if (this.colorMode.getIndex() == 0) {
               ((BlockLabelProvider)this.renderSetting.getValue()).drawLabel(this.overlay, this.context, item, label, item.getColor().getRGB(), x, y, x + width, y + 12);
            } else if (this.colorMode.getIndex() == 1) {
               ((BlockLabelProvider)this.renderSetting.getValue()).drawLabel(this.overlay, this.context, item, label, this.getCategoryColor(item.getCategory()), x, y, x + width, y + 12);
            } else if (this.colorMode.getIndex() == 2) {
               ((BlockLabelProvider)this.renderSetting.getValue()).drawLabel(this.overlay, this.context, item, label, this.getFadedColor(this.hueOffset, visibleIndex, visibleCount), x, y, x + width, y + 12);
            } else if (this.colorMode.getIndex() == 3) {
               ((BlockLabelProvider)this.renderSetting.getValue()).drawLabel(this.overlay, this.context, item, label, this.getFadedColor(0.0F, visibleIndex, visibleCount), x, y, x + width, y + 12);
            }

            y += direction * 12;
         }
      }

      // Only the animated mode advances hueOffset; the other modes leave it at whatever value it
      // last reached.
      if (this.colorMode.getIndex() != 2) {
         return;
      }

      // advances the animated color offset every 50 ms
      if (this.timer.hasElapsed(50)) {
         this.hueOffset += 0.01F;
         this.timer.reset();
      }

   }

   private int countEnabled() {
      int count = 0;

      for (int index = 0; index < this.modules.size(); ++index) {
         NamedItem item = this.modules.get(index);
         if (((BlockLabelProvider)this.renderSetting.getValue()).isLabelVisible(item)) {
            ++count;
         }
      }

      return count;
   }

   private int scrollDirection() {
      return this.context.isBottom() ? -1 : 1;
   }

   private void updateLayout() {
      int maxWidth = 0;
      int totalHeight = 0;

      for (int index = 0; index < this.modules.size(); ++index) {
         NamedItem item = this.modules.get(index);
         if (((BlockLabelProvider)this.renderSetting.getValue()).isLabelVisible(item)) {
            // Adds 4 pixels of padding; for visible labels 40 and 60 wide, the element becomes 64
            // wide and, with two rows, 24 high.
            int labelWidth = ((BlockLabelProvider)this.renderSetting.getValue()).getLabelWidth(this.overlay, item) + 4;
            if (labelWidth > maxWidth) {
               maxWidth = labelWidth;
            }

            totalHeight += 12;
         }
      }

      // With nothing visible it falls back to 100 wide and one 12-pixel row, matching the width
      // the constructor sets.
      if (maxWidth == 0) {
         maxWidth = 100;
      }

      if (totalHeight == 0) {
         totalHeight = 12;
      }

      this.setWidth(maxWidth);
      this.setHeight(totalHeight);
   }

   private int getFadedColor(float offset, int position, int count) {
      // Hue grows with position: with offset 0 and 4 visible rows, rows 1 to 4 get hues 0.25, 0.5,
      // 0.75 and 1.0, and a rising hueOffset shifts the whole range each step.
      float hue = offset + (float)position / (float)count;
      float saturation = 1.0F;
      float brightness = 1.0F;
      return GlUtil.hsbColor(hue, saturation, brightness).getRGB();
   }

   private int getCategoryColor(Category category) {
      // Each listed category maps to a fixed int passed as the row color; any other category gets
      // the default value.
      switch (category) {
      case VISUAL:
         return 6186923;
      case COMBAT:
         return 11352377;
      case MISC:
         return 5348437;
      case MOVEMENT:
         return 5340828;
      case MINING:
         return 9864269;
      default:
         return 8882055;
      }
   }

   public void reloadModules() {
      // Clearing first keeps repeated calls from duplicating entries; sorting happens here with
      // the current sortOrder choice rather than on each frame, so a changed order shows after the
      // next reload.
      this.modules.clear();
      this.modules.addAll(client.modManager.getModules());
      ((NamedComparator)this.sortOrder.getValue()).sort(this.modules);
   }

   @Override
   public void load(JsonObject object) throws IOException {
      // Reloads after super.load so the list is rebuilt and sorted with whatever sortOrder holds
      // once loading finishes.
      super.load(object);
      this.reloadModules();
   }

   // first stage of the string decoding: single-character strings get an extra xor
   private static char[] toXorChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x5e;
      }

      return chars;
   }

   // second stage of the string decoding: xor with a repeating five-value key
   private static String xorDecode(char[] chars) {
      // Same cycling scheme as in the other decoder, with its own keys; for example, index 3 is
      // xored with 22.
      for (int index = 0; index < chars.length; ++index) {
         int key;
         switch (index % 5) {
         case 0:
            key = 71;
            break;
         case 1:
            key = 89;
            break;
         case 2:
            key = 6;
            break;
         case 3:
            key = 22;
            break;
         default:
            key = 94;
            break;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}
