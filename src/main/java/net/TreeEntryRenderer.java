/*
 * Draws a collapsible list setting. It draws a 12-pixel header holding the list's key, a 12-pixel
 * box from drawLeftBar at the header's right end, and, once expanded, one 12-pixel row per element
 * below the header. The selected element is left out of the rows and drawn instead at the bounds
 * from getArrowBounds, and the clip bounds get a side box while the entry is hovered. render
 * adapts the SelectionListener callback by casting the node to TreeEntry.
 */
package net;

public class TreeEntryRenderer implements SelectionListener {
   final HudOverlay gui;

   public TreeEntryRenderer(HudOverlay gui) {
      this.gui = gui;
   }

   public void renderEntry(TreeEntry entry, boolean hoverEnabled, int x, int y, int width, int height) {
      int flag = HudOverlay.instanceCount;
      int mouseX = GlUtil.getMouseX();
      int mouseY = GlUtil.getMouseY();
      // The header hover test excludes the edges. For example, x = 10 and width = 100 accept
      // mouseX from 11 to 109, and y = 50 accepts mouseY from 51 to 61.
      this.gui.drawBoxOutlined(x, y, width, 12, hoverEnabled && mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + 12, entry.isExpanded());
      this.gui.drawString(net.minecraft.qc.a.BOLD + ((ObjectListSetting) entry.getModel()).getKey(), x + 2, y, 16777215);
      // The right-end box appears only when the list's getVisible() is true and the entry is
      // either expanded or its header is hovered.
      if (((ObjectListSetting) entry.getModel()).getVisible()
            && (entry.isExpanded() || hoverEnabled && mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + 12)) {
         this.gui.drawLeftBar(x + width - 12, y, 12, entry.isExpanded());
      }

      if (entry.isExpanded()) {
         int index = 0;
         // With instanceCount at 0, indexes 0 to size - 1 are each visited once. The branch below
         // runs only after the last row.
         boolean checkBounds = flag == 0;

         while (true) {
            KeyedValue setting;
            if (checkBounds) {
               if (index < ((ObjectListSetting) entry.getModel()).size()) {
                  checkBounds = false;
                  continue;
               }

               setting = (ObjectListSetting) entry.getModel();
               if (flag == 0) {
                  // After the rows, nothing more is drawn unless the list's getExpanded() is true.
                  if (!((ObjectListSetting) setting).getExpanded()) {
                     return;
                  }

                  if (entry.isHovered()) {
                     int[] clipBounds = entry.getClipBounds(x, y, width, height);
                     this.gui.drawBoxSide(clipBounds[0], clipBounds[1], clipBounds[2], clipBounds[3], true);
                  }

                  if (entry.isSelected()) {
                     int[] arrowBounds = entry.getArrowBounds(x, y, width, height);
                     this.gui.drawBoxOutlined(arrowBounds[0], arrowBounds[1], arrowBounds[2], arrowBounds[3], false, true);
                     // getSelectedIndex() is used directly as a list index, so it must be below
                     // the list's size whenever the entry is selected.
                     this.gui.drawStringShadow(((ObjectListSetting) entry.getModel()).get(entry.getSelectedIndex()).getKey(), x + 2, arrowBounds[1], 16777215);
                  }

                  return;
               }
            } else {
               setting = ((ObjectListSetting) entry.getModel()).get(index);
            }

            // every row except the selected one is drawn below the header
            if (entry.getSelectedIndex() != index) {
               // Row boxes are drawn only while getExpanded() is true, but the row text is drawn
               // in either case.
               if (((ObjectListSetting) entry.getModel()).getExpanded()) {
                  // Row i spans y + 12 + i*12 to y + 24 + i*12; for example, y = 50 and index 2
                  // give 86 to 98. Row hover is off while the entry is selected.
                  boolean rowHovered = !entry.isSelected() && hoverEnabled && mouseX > x && mouseX < x + width
                        && mouseY > y + 12 + index * 12 && mouseY < y + 24 + index * 12;
                  this.gui.drawBoxOutlined(x, y + 12 + index * 12, width, 12, rowHovered, false);
               }

               this.gui.drawString(setting.getKey(), x + 2, y + 12 + index * 12, 16777215);
            }

            ++index;
            checkBounds = true;
         }
      }
   }

   @Override
   public void render(NodeComponent node, boolean hoverEnabled, int x, int y, int width, int height) {
      // Any node that is not a TreeEntry fails here with a ClassCastException.
      this.renderEntry((TreeEntry) node, hoverEnabled, x, y, width, height);
   }
}
