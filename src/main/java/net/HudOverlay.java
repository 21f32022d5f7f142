/*
 * A text overlay theme that binds widget classes to renderer objects at construction and provides
 * the draw primitives those renderers call back into. Active boxes use the accent color from
 * client settings, read on every call; inactive ones use 75% opaque black or gray. drawBoxOutlined
 * also shades its color for hover. Static accessors give the renderers, each built with this
 * overlay as its owner, access to the private colors, the client, rect drawing and item drawing.
 * The construction counter grows only when a game flag is set.
 */
package net;

import java.awt.Color;

public class HudOverlay extends TextOverlayBase {
    /**
     * An alpha of 0.75f gives 75% opacity; this color is used for inactive plain boxes, lines and
     * outlines.
     */
    private final Color blackColor = new Color(0,0,0,.75f);
    /**
     * Gray at 0.3 per channel; within this class only drawBoxOutlined uses it, before hover
     * shading.
     */
    private final Color grayColor = new Color(.3f,.3f,.3f, 0.75f);

    public HudOverlay() {
        super(strings[0], strings[1]);

        // Each renderer is handed this overlay so it can call the draw methods below; the class
        // given is the widget type that renderer draws.
        registerRenderHandler(RectBox.class, new RectRenderer(this));
        registerRenderHandler(EntryList.class, new OverlayRenderer2(this));
        registerRenderHandler(DetailPanel.class, new DetailPanelRenderer(this));
        registerRenderHandler(LabeledToggleButton.class, new TextOverlayRenderer(this));
        registerRenderHandler(TextInputField.class, new LabelRenderer3(this));
        registerRenderHandler(ColorPickerComponent.class, new EntryRenderer(this));
        registerRenderHandler(TreeEntry.class, new TreeEntryRenderer(this));
        registerRenderHandler(ChoiceWidget.class, new RadioGroupRenderer(this));
        registerRenderHandler(ChatToggleField.class, new ModuleButtonRenderer(this));
        registerRenderHandler(StepButton.class, new WaypointEntryRenderer(this));
        registerRenderHandler(ModuleWidget.class, new HotbarSlotRenderer(this));
        registerRenderHandler(ToggleAction.class, new LabelRenderer2(this));
        registerRenderHandler(ToggleClickWidget.class, new ToggleRenderer(this));
        registerRenderHandler(FormattedSlider.class, new KeyBindRenderer(this));
        registerRenderHandler(ActionWidget.class, new TextEntryRenderer(this));
        registerRenderHandler(SlotWidget.class, new SlotRenderer2(this));
        registerRenderHandler(ChoiceEntryAdapter.class, new SlotRenderer(this));
        registerRenderHandler(ToggleOption.class, new EntryRenderer2(this));

        // instanceCount grows only when Jb is true at construction time.
        if (net.minecraft.xc.d.Jb)
            instanceCount++;
    }

    @Override
    public void drawBoxOutlined(int x, int y, int width, int height, boolean hovered, boolean active) {
        // The active color is read from settings on every call, so a change in accent color
        // appears on the next draw; shadeColor receives the hovered flag and false.
        GlUtil.setColorObject(RenderUtils.shadeColor(active ? client.settings.accentColor.getColor() : grayColor, hovered, false));
        fillRect(x, y, width, height);
    }

    @Override
    public void drawBox(int x, int y, int width, int height, boolean active) {
        GlUtil.setColorObject(active ? client.settings.accentColor.getColor() : blackColor);
        fillRect(x, y, width, height);
    }

    @Override
    public void drawBoxAlt(int x1, int y1, int x2, int y2, boolean active) {
        GlUtil.setColorObject(active ? client.settings.accentColor.getColor() : blackColor);
        // Draws a line from (x1,y1) to (x2,y2) with 2.0f as the first argument, not a filled box.
        RenderUtils.drawLine(2.0f, x1, y1, x2, y2);
    }

    @Override
    public void drawBoxSide(int x, int y, int width, int height, boolean active) {
        GlUtil.setColorObject(active ? client.settings.accentColor.getColor() : blackColor);
        // Width and height become a second corner: x=5 and width=10 give a right edge of 15.
        RenderUtils.drawOutlineRect(2.0f, x, y, x+width, y+height);
    }

    @Override
    public void drawText(String text, int x, int y) {
        // The text is drawn above y: the background runs from y minus the line height up to y and
        // is 4 wider than the text, while the string is inset by 2 and raised 1 more.
        drawBoxOutlined(x, y-getLineHeight(text), stringWidth(text)+4, getLineHeight(text), false, false);
        drawStringShadow(text, x + 2, y - getLineHeight(text) - 1, 16777215);
    }

    /**
     * rect holds x, y, width and height in that order.
     */
    private void drawRect(int[] rect) {
        fillRect(rect[0], rect[1], rect[2], rect[3]);
    }

    /**
     * Turns a size into corner points, since RenderUtils.drawRect is called with two corners.
     */
    private void fillRect(float x, float y, float width, float height) {
        RenderUtils.drawRect(x,y,x + width,y + height);
    }

    private void drawItemStack(net.minecraft.e.oe item, int x, int y, float scale) {
        // A null item returns before any state call, so the paired calls before and after the try
        // stay balanced.
        if (item == null) {
            return;
        }
        net.minecraft.client.s.rb.D();
        net.minecraft.client.s.xc.c();
        net.minecraft.client.s.rb.c(1.0F, 1.0F, 1.0F, 1.0F);
        try {
            net.minecraft.client.s.rb.c(0.0F, 0.0F, 32.0F);
            net.minecraft.client.hb.P().tb().c_2 = 200.0F;
            net.minecraft.client.hb.P().tb().b(item, x, y);
            net.minecraft.client.hb.P().tb().a(net.minecraft.client.hb.P().H, item, x, y, "");
            net.minecraft.client.hb.P().tb().c_2 = 0.0F;
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        net.minecraft.client.s.xc.a();
        net.minecraft.client.s.rb.E();
    }

    /**
     * The static accessors let renderer classes reach private members through an overlay passed to
     * them.
     */
    static Color getBlackColor(HudOverlay overlay) {
        return overlay.blackColor;
    }

    static Client getClient(HudOverlay overlay) {
        return overlay.client;
    }

    static Color getGrayColor(HudOverlay overlay) {
        return overlay.grayColor;
    }

    static void drawRect(HudOverlay overlay, int[] rect) {
        overlay.drawRect(rect);
    }

    static void drawItemStack(HudOverlay overlay, net.minecraft.e.oe item, int x, int y, float scale) {
        overlay.drawItemStack(item, x, y, scale);
    }

    public static int instanceCount = 0;

    private final static String[] strings = {xorDecode(xorPrepare("")), xorDecode(xorPrepare(""))};

    private static char[] xorPrepare(String input){
        char[] charArray = input.toCharArray();
        if(charArray.length == 1)
            charArray[0] = ((char) (charArray[0] ^ (char) 121));
        return charArray;
    }

    /**
     * The XOR key comes from the index modulo 5, and the array is rewritten in place.
     */
    private static String xorDecode(char[] encoded){
        int length = encoded.length;
        for(int i = 0; length > i; ++i){
            char c = encoded[i];
            switch (i % 5) {
                case 0:
                    encoded[i] = ((char) (c ^ (char) 77));
                    break;
                case 1:
                    encoded[i] = ((char) (c ^ (char) 85));
                    break;
                case 2:
                    encoded[i] = ((char) (c ^ (char) 11));
                    break;
                case 3:
                    encoded[i] = ((char) (c ^ (char) 85));
                    break;
                default:
                    encoded[i] = ((char) (c ^ (char) 121));
                    break;
            }
        }
        return new String(encoded).intern();
    }
}
