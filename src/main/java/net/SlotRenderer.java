/*
 * Draws a ChoiceSetting row as a label above an outlined box filled with 20-pixel icon cells that
 * wrap into rows. render only casts the entry and delegates to drawSlots.
 */
package net;

import java.util.Iterator;

public class SlotRenderer implements SelectionListener {

  final HudOverlay renderer;

  public SlotRenderer(HudOverlay renderer) {
    this.renderer = renderer;
  }

  public void drawSlots(ChoiceEntryAdapter settingRow, boolean hovered, int x, int y, int width, int height) {
    renderer.drawString(((ChoiceSetting) settingRow.getModel()).getKey(), x, y, 0xFFFFFF);
    y += 12;
    renderer.drawBoxOutlined(x, y, width, height - 12, false, false);
    // Shifts the origin one pixel inside the outline's border.
    ++x;
    ++y;
    int minX = x;
    int mouseX = GlUtil.getMouseX();
    int mouseY = GlUtil.getMouseY();
    Iterator<ToggleHolder> iterator = ((ChoiceSetting) settingRow.getModel()).getChoices().iterator();
    while (iterator.hasNext()) {
      ToggleHolder choice = iterator.next();
      // Wraps when the next 21-pixel cell would reach the right edge. With minX 11 and width 100,
      // cells start at 11, 32, 53 and 74, and at 95 the test gives 116 >= 111, so four cells fit
      // per row.
      if (x + 21 >= minX + width) {
        x = minX;
        y += 21;
      }
      // A cell is highlighted only when the row is hovered and the mouse is strictly inside that
      // cell's 21-pixel span.
      renderer.drawBoxOutlined(x, y, 20, 20, hovered && mouseX > x && mouseX < x + 21 && mouseY > y && mouseY < y + 21, choice.isEnabled());
      HudOverlay.drawItemStack(renderer, choice.icon, x + 2, y + 2, 0.0f);
      x += 21;
    }
  }
  @Override
  public void render(NodeComponent entry, boolean hovered, int x, int y, int width, int height) {
    drawSlots((ChoiceEntryAdapter)entry,hovered,x,y,width,height);
  }
}
