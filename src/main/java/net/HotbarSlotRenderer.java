/*
 * Draws a ModuleWidget as two boxes: a main area whose width is the width minus the height, and a
 * square of side height at the right end. Each box is highlighted only while hovered and only when
 * the pointer lies strictly inside it. The main box is active when the module is enabled; the
 * square is active when the module is enabled or the widget is active. render casts the generic
 * node, so this renderer must be registered only for ModuleWidget.
 */
package net;

public class HotbarSlotRenderer implements SelectionListener {
    final HudOverlay owner;
    public HotbarSlotRenderer(HudOverlay owner)
    {
        this.owner = owner;
    }
    public void renderSlot(ModuleWidget widget, boolean hovered, int x, int y, int width, int height)
    {
       
        int mouseX = GlUtil.getMouseX();
        int mouseY = GlUtil.getMouseY();
        // With x=10, width=100 and height=20, the main box spans 10 to 90 and the square spans 90
        // to 110; mouseX of exactly 90 lights neither, because both tests are strict.
        this.owner.drawBoxOutlined(x, y, width - height, height, hovered && mouseX > x && mouseX < x
            + width - height && mouseY > y && mouseY < y + height, ((Module) widget.getValue()).isEnabled());
        this.owner.drawBoxOutlined(x + width - height, y, height, height, hovered && mouseX > x
            + width - height && mouseX < x + width && mouseY > y && mouseY < y + height, ((Module) widget.getValue()).isEnabled() || widget.isActive());

        // The bar sits at the square's x and receives the active flag.
        if (hovered || widget.isActive())
        {
            this.owner.drawLeftBar(x + width - height, y, height, widget.isActive());
        }

        // The module key is drawn inset by 2 pixels in white over the main box.
        this.owner.drawString(((Module) widget.getValue()).getKey(), x + 2, y, 0xffffff);

    }

    @Override
    public void render(NodeComponent widget, boolean hovered, int x, int y, int width, int height) {
        this.renderSlot((ModuleWidget)widget, hovered, x, y, width, height);
    }
}
