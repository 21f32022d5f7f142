/*
 * Builds a settings screen for the options that Options.findOptions returns for an item name, as a
 * grid of DefinitionWidget entries plus two fixed buttons, 201 and 200. Clicking an entry cycles
 * its value or, for a LabelText, opens a nested screen. Right-clicking resets a modified entry.
 * Each such change rebuilds every entry label and sets the changed flag. Button 200 runs
 * Options.save and Options.applyChanges only when that flag is set, then passes the parent screen
 * to i_2.a. The mouse-coordinate method shows a wrapped tooltip once the pointer has stayed near
 * one spot for 700 ms.
 */
package goober;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ItemInfoScreen extends net.minecraft.client.g.w {
   private net.minecraft.client.g.w parentScreen;
   protected String title = lookupStrings[0];
   private net.minecraft.client.u.b settings;
   private int mouseX = 0;
   private int mouseY = 0;
   /**
    * Time of the last call in which the pointer had left the 5-pixel zone around mouseX and
    * mouseY; the tooltip delay counts from it.
    */
   private long lastMouseMoveTime = 0L;
   private String itemName = null;
   private String subtitle = null;
   /**
    * Set by any cycle or reset; button 200 reads it to decide whether saving and applying run.
    */
   private boolean changed = false;
   public static final String hintKey;
   public static final String separator;
   public static final String emptyString = "";
   private static final String[] lookupStrings;

   // decode the string table
   static {
      // Each entry goes through xorChars and then decodeString, and the interned results fill the
      // lookup table used throughout the class.
      String[] strings = new String[13];
      separator = decodeString(xorChars(""));
      hintKey = decodeString(xorChars(""));
      strings[0] = decodeString(xorChars(""));
      strings[1] = decodeString(xorChars(""));
      strings[2] = decodeString(xorChars(""));
      strings[3] = decodeString(xorChars(""));
      strings[4] = decodeString(xorChars(""));
      strings[5] = decodeString(xorChars(""));
      strings[6] = decodeString(xorChars(""));
      strings[7] = decodeString(xorChars(""));
      strings[8] = decodeString(xorChars(""));
      strings[9] = decodeString(xorChars(""));
      strings[10] = decodeString(xorChars(""));
      strings[11] = decodeString(xorChars(""));
      strings[12] = decodeString(xorChars(""));
      lookupStrings = strings;
   }

   public ItemInfoScreen(net.minecraft.client.g.w parentScreen, net.minecraft.client.u.b settings) {
      this.parentScreen = parentScreen;
      this.settings = settings;
   }

   public ItemInfoScreen(net.minecraft.client.g.w parentScreen, net.minecraft.client.u.b settings, String itemName) {
      this(parentScreen, settings);
      this.itemName = itemName;
      if(itemName != null) {
         // Built only for a named screen; while subtitle stays null, the title is shown instead.
         this.subtitle = Options.getTranslation(new StringBuilder(lookupStrings[1]).append(itemName).toString(), itemName);
      }

   }

   @Override
   public void b() {
      boolean flag = Options.flag;
      this.title = net.minecraft.client.n.l.a(lookupStrings[4], new Object[0]);
      int firstButtonId = 100;
      int leftOffset = 0;
      int top = 30;
      int rowHeight = 20;
      int listWidth = this.k_2 - 130;
      int buttonWidth = 120;
      int buttonHeight = 20;
      int columns = 2;
      SelectableOption[] options = Options.findOptions(this.itemName);
      if(options != null) {
         if(options.length > 18) {
            // Above 18 entries the column count grows so there are at most nine rows. For example,
            // 27 options give 27 / 9 + 1 = 4 columns, while 18 options stay in two columns of
            // nine.
            columns = options.length / 9 + 1;
         }

         boolean skipCheck = flag;
         // The loop index fixes each cell and the id 100 + index, so a null or disabled option
         // leaves an empty cell. Ids stay below 200 for the first hundred options, which the click
         // handler relies on.
         for(int index = 0; skipCheck || index < options.length; index++) {
            skipCheck = false;
            SelectableOption option = options[index];
            if(option != null && option.isEnabled()) {
               int column = index % columns;
               int row = index / columns;
               int columnWidth = Math.min(this.k_2 / columns, 200);
               // Columns are capped at 200 pixels and the grid is centred. With k_2 = 500 and two
               // columns, columnWidth is 200, column 1 starts at 200 + 5 + (500 - 400) / 2 = 255,
               // and its button is 190 wide.
               int x = column * columnWidth + 5 + (this.k_2 - columnWidth * columns) / 2;
               int y = top + row * rowHeight;
               int width = columnWidth - 10;
               String label = this.buildEntryLabel(option, width);
               DefinitionWidget widget = new DefinitionWidget(firstButtonId + index, x, y, width, buttonHeight, option, label);
               // The click handler ignores buttons whose m_2 is false, so clicks on an option
               // reporting not visible do nothing.
               widget.m_2 = option.isVisible();
               this.m_2.add(widget);
            }
         }
      }

      // Both fixed buttons sit at l_2 / 6 + 179, 20 pixels either side of the centre. 201 resets
      // the options of the current key and 200 leaves the screen.
      this.m_2.add(new net.minecraft.client.g.f(201, this.k_2 / 2 - buttonWidth - 20, this.l_2 / 6 + 168 + 11, buttonWidth, buttonHeight, net.minecraft.client.n.l.a(lookupStrings[3], new Object[0])));
      this.m_2.add(new net.minecraft.client.g.f(200, this.k_2 / 2 + 20, this.l_2 / 6 + 168 + 11, buttonWidth, buttonHeight, net.minecraft.client.n.l.a(lookupStrings[2], new Object[0])));
   }

   private String buildEntryLabel(SelectableOption option, int maxWidth) {
      boolean flag = Options.flag;
      String name = option.getLabelText();
      // A LabelText gets its name plus a fixed suffix and no value, since clicking it opens a
      // nested screen.
      if(option instanceof LabelText) {
         return new StringBuilder(String.valueOf(name)).append(lookupStrings[5]).toString();
      }

      net.minecraft.client.g.c fontRenderer = Util.getMinecraft().H;
      // Width kept free for the separator and Messages.getSuffix(), plus 5 pixels of slack.
      int suffixWidth = fontRenderer.b(new StringBuilder(lookupStrings[6]).append(Messages.getSuffix()).toString()) + 5;
      if(flag) {
         name = name.substring(0, name.length() - 1);
      }

      // shorten the name until it fits next to the value
      boolean showDescription;
      // With the flag clear, each pass drops one trailing character until the name's width plus
      // suffixWidth is below maxWidth, or the name is empty. For example, with maxWidth 190 and
      // suffixWidth 40, the name must measure under 150.
      while(true) {
         if(fontRenderer.b(name) + suffixWidth < maxWidth) {
            showDescription = option.isModified();
            break;
         }

         if(flag) {
            showDescription = name.length() != 0;
            break;
         }

         if(name.length() <= 0) {
            showDescription = option.isModified();
            break;
         }

         name = name.substring(0, name.length() - 1);
      }

      // The description is added only for options reporting isModified, in front of the translated
      // current value.
      String description = showDescription ? option.describe(option.getCurrent()) : "";
      String value = option.translate(option.getCurrent());
      return new StringBuilder(String.valueOf(name)).append(lookupStrings[6]).append(description).append(value).toString();
   }

   @Override
   protected void b(net.minecraft.client.g.f button) {
      boolean flag = Options.flag;
      if(!button.m_2) {
         return;
      }

      // Ids under 200 belong to grid entries. A LabelText opens a child screen for its label, with
      // this screen as parent, and returns early, so changed is not set.
      if(button.l_2 < 200 && button instanceof DefinitionWidget) {
         SelectableOption option = ((DefinitionWidget)button).getDefinition();
         if(option instanceof LabelText) {
            String label = option.getLabel();
            ItemInfoScreen screen = new ItemInfoScreen(this, this.settings, label);
            this.i_2.a(screen);
            return;
         }

         // Labels are rebuilt after next() so every entry shows current values, not only the
         // clicked one.
         option.next();
         this.refreshEntryLabels();
         this.changed = true;
      }

      if(button.l_2 == 201) {
         SelectableOption[] options = Options.findOptions(Options.getCurrentKey());
         int index = 0;
         boolean skipCheck = flag;
         // Resets every option for Options.getCurrentKey(), which need not match the itemName this
         // screen was built with. Labels are rebuilt once, after the loop.
         while(skipCheck || index < options.length) {
            skipCheck = false;
            options[index].reset();
            this.changed = true;
            ++index;
         }

         this.refreshEntryLabels();
      }

      if(button.l_2 != 200) {
         return;
      }

      // Saving and applying run only after a change, so leaving an untouched screen writes
      // nothing.
      if(this.changed) {
         Options.save();
         Options.applyChanges();
      }

      this.i_2.a(this.parentScreen);
   }

   @Override
   protected void a(int x, int y, int mouseButton) throws IOException {
      super.a(x, y, mouseButton);
      // Mouse button 1 acts only on a DefinitionWidget under the pointer whose option reports
      // isModified; other entries are left as they are.
      if(mouseButton == 1) {
         net.minecraft.client.g.f button = this.getButtonAt(x, y);
         if(button instanceof DefinitionWidget) {
            DefinitionWidget widget = (DefinitionWidget)button;
            SelectableOption option = widget.getDefinition();
            if(option.isModified()) {
               widget.a(this.i_2.lb());
               option.reset();
               this.changed = true;
               this.refreshEntryLabels();
            }
         }
      }

   }

   private void refreshEntryLabels() {
      boolean flag = Options.flag;
      Iterator<net.minecraft.client.g.f> iterator = this.m_2.iterator();
      boolean skipCheck = flag;
      while(true) {
         if(!skipCheck && !iterator.hasNext()) {
            if(!flag) {
               return;
            }

            continue;
         }

         skipCheck = false;
         net.minecraft.client.g.f button = iterator.next();
         if(button instanceof DefinitionWidget) {
            DefinitionWidget widget = (DefinitionWidget)button;
            SelectableOption option = widget.getDefinition();
            // ShaderOptionGroup entries get resetToDefault on every refresh, before their label is
            // rebuilt with widget.b() as the width limit.
            if(option instanceof ShaderOptionGroup) {
               ((ShaderOptionGroup)option).resetToDefault();
            }

            widget.k = this.buildEntryLabel(option, widget.b());
         }
      }
   }

   @Override
   public void a(int mouseX, int mouseY, float partialTicks) {
      boolean flag = Options.flag;
      this.h();
      boolean drawTitle = true;
      // With the flag clear, a subtitle takes the title's place at the same position.
      if(this.subtitle != null) {
         this.a(this.p, this.subtitle, this.k_2 / 2, 15, 16777215);
         drawTitle = flag;
      }

      if(drawTitle) {
         this.a(this.p, this.title, this.k_2 / 2, 15, 16777215);
      }

      super.a(mouseX, mouseY, partialTicks);
      // While the pointer stays within 5 pixels on each axis of the stored point, neither the
      // point nor the time is updated. Slow drift inside that zone still lets the delay expire,
      // and a larger move restarts it.
      if(Math.abs(mouseX - this.mouseX) <= 5 && Math.abs(mouseY - this.mouseY) <= 5) {
         this.drawTooltip(mouseX, mouseY, this.m_2);
         if(!flag) {
            return;
         }
      }

      this.mouseX = mouseX;
      this.mouseY = mouseY;
      this.lastMouseMoveTime = System.currentTimeMillis();
   }

   private void drawTooltip(int mouseX, int mouseY, List buttons) {
      boolean flag = Options.flag;
      // Nothing is drawn until 700 ms after lastMouseMoveTime.
      if(System.currentTimeMillis() >= this.lastMouseMoveTime + 700L) {
         int halfWidth = 150;
         int boxHeight = 84;
         int left = this.k_2 / 2 - halfWidth;
         // Example with l_2 = 240: top starts at 33. A pointer with mouseY <= 131 moves the box to
         // 138, so it spans 138 to 232, below the pointer.
         int top = this.l_2 / 6 - 7;
         // move the box down while the cursor is in the upper area
         if(mouseY <= top + 98) {
            top += 105;
         }

         // The box is 300 pixels wide, centred and 94 tall; its width is also the wrap limit
         // passed for the text.
         int right = left + halfWidth + halfWidth;
         int bottom = top + boxHeight + 10;
         net.minecraft.client.g.f button = this.getButtonAt(mouseX, mouseY);
         if(button instanceof DefinitionWidget) {
            String[] lines = this.buildTooltipLines(((DefinitionWidget)button).getDefinition(), right - left);
            if(lines == null) {
               return;
            }

            this.a(left, top, right, bottom, -536870912, -536870912);
            boolean skipCheck = flag;
            for(int index = 0; skipCheck || index < lines.length; index++) {
               skipCheck = false;
               String line = lines[index];
               int color = 14540253;
               if(line.endsWith("")) {
                  color = 16719904;
               }

               // Lines go 11 pixels apart, starting 5 pixels inside the box.
               this.p.a(line, (float)(left + 5), (float)(top + 5 + index * 11), color);
            }
         }
      }

   }

   private String[] buildTooltipLines(SelectableOption option, int maxWidth) {
      // Group entries get no tooltip; the null return makes drawTooltip draw nothing.
      if(option instanceof ShaderOptionGroup) {
         return null;
      }

      String name = option.getLabelText();
      String[] descriptionLines = this.splitLines(Util.normalize(option.getDisplayText()).trim());
      String labelLine = null;
      // The label line is added only when the display name differs from the label.
      if(!name.equals(option.getLabel())) {
         labelLine = new StringBuilder(String.valueOf(Messages.get(lookupStrings[7]))).append(lookupStrings[6]).append(option.getLabel()).toString();
      }

      String extrasLine = null;
      if(option.getExtras() != null) {
         extrasLine = new StringBuilder(String.valueOf(Messages.get(lookupStrings[9]))).append(lookupStrings[6]).append(Util.joinValues(option.getExtras())).toString();
      }

      String defaultLine = null;
      if(option.getDefaultValue() != null) {
         String defaultText;
         // Options reporting not visible show a fixed message instead of their translated default.
         if(option.isVisible()) {
            defaultText = option.translate(option.getDefaultValue());
         } else {
            defaultText = Messages.get(lookupStrings[8]);
         }

         defaultLine = new StringBuilder(String.valueOf(Messages.getFieldLabel())).append(lookupStrings[6]).append(defaultText).toString();
      }

      // Line order is name, description, label, extras, then default; missing parts are skipped.
      List lines = new ArrayList<>();
      lines.add(name);
      lines.addAll(Arrays.asList(descriptionLines));
      if(labelLine != null) {
         lines.add(labelLine);
      }

      if(extrasLine != null) {
         lines.add(extrasLine);
      }

      if(defaultLine != null) {
         lines.add(defaultLine);
      }

      return this.wrapLines(maxWidth, lines);
   }

   private String[] splitLines(String text) {
      boolean flag = Options.flag;
      // Empty text gives no lines rather than one empty line.
      if(text.length() <= 0) {
         return new String[0];
      }

      // String.split treats its argument as a regular expression. Each piece is then trimmed,
      // prefixed and passed through StringUtil.stripFormatting.
      String[] lines = StringUtil.normalize(text, lookupStrings[11]).split(lookupStrings[10]);
      boolean skipCheck = flag;
      for(int index = 0; ; index++) {
         if(!skipCheck && index >= lines.length) {
            if(!flag) {
               return lines;
            }
         } else {
            lines[index] = new StringBuilder(lookupStrings[12]).append(lines[index].trim()).toString();
         }

         skipCheck = false;
         lines[index] = StringUtil.stripFormatting(lines[index], "");
      }
   }

   private String[] wrapLines(int maxWidth, List lines) {
      boolean flag = Options.flag;
      net.minecraft.client.g.c fontRenderer = Util.getMinecraft().H;
      List<String> result = new ArrayList<>();
      boolean skipCheck = flag;
      for(int index = 0; ; index++) {
         Object entry;
         if(!skipCheck && index >= lines.size()) {
            entry = result.toArray(new String[result.size()]);
            if(!flag) {
               return (String[])entry;
            }
         } else {
            entry = lines.get(index);
         }

         skipCheck = false;
         String line = (String)entry;
         if(line != null && line.length() > 0) {
            // Each line is broken up by c with maxWidth, and the pieces are appended in order;
            // null and empty entries add nothing.
            Iterator<String> iterator = fontRenderer.c(line, maxWidth).iterator();
            boolean skipInnerCheck = flag;
            while(skipInnerCheck || iterator.hasNext()) {
               skipInnerCheck = false;
               result.add(iterator.next());
            }
         }
      }
   }

   private net.minecraft.client.g.f getButtonAt(int x, int y) {
      boolean flag = Options.flag;
      boolean skipCheck = flag;
      for(int index = 0; skipCheck || index < this.m_2.size(); index++) {
         skipCheck = false;
         net.minecraft.client.g.f button = this.m_2.get(index);
         int width = net.minecraft.client.g.bc.a_4(button);
         int height = net.minecraft.client.g.bc.b_3(button);
         // Right and bottom edges are exclusive: a button at i = 10 with width 100 matches x = 109
         // but not 110. The first match in list order wins, and null means no button matched.
         if(x >= button.i && y >= button.j && x < button.i + width && y < button.j + height) {
            return button;
         }
      }

      return null;
   }

   private static char[] xorChars(String text) {
      char[] chars = text.toCharArray();
      // Only a one-character string is changed here; longer strings reach decodeString untouched.
      if(chars.length == 1) {
         chars[0] ^= 0x56;
      }

      return chars;
   }

   private static String decodeString(char[] chars) {
      for(int index = 0; index < chars.length; ++index) {
         int key;
         // Each character is XORed with one of five keys chosen by its position modulo 5, and the
         // result is interned.
         switch(index % 5) {
         case 0:
            key = 125;
            break;
         case 1:
            key = 38;
            break;
         case 2:
            key = 43;
            break;
         case 3:
            key = 79;
            break;
         default:
            key = 86;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}
