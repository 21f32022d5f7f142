package net;

public class ModuleButtonRenderer implements SelectionListener {

    final HudOverlay overlay;
    private static final String label = fromXorChars(toXorChars(""));

    public ModuleButtonRenderer(HudOverlay overlay) {
        this.overlay = overlay;
    }

    public void renderEntry(ChatToggleField node, boolean selected, int x, int y, int width, int height) {
        int mouseX = GlUtil.getMouseX();
        int mouseY = GlUtil.getMouseY();

        overlay.drawString(((LabeledValue) node.getModel()).getName(), x + 2, y, 0xFFFFFF);
        int nameWidth = overlay.getStringWidth(((LabeledValue) node.getModel()).getName()) + 6;
        overlay.drawBoxOutlined(x + nameWidth, y, width - nameWidth, 12, selected && mouseX > x + nameWidth && mouseX < x + width && mouseY > y && mouseY < y + 12, false);
        overlay.drawString(((LabeledValue) node.getModel()).getValue(), x + (width / 2) + (nameWidth / 2) - (overlay.getStringWidth(((LabeledValue) node.getModel()).getValue()) / 2), y, node.isPendingFocus() ? Client.INSTANCE.settings.accentColor.getColor().getRGB() : 0xFFFFFF);
        int y2 = y + 12 + 1;
        overlay.drawBoxOutlined(x, y2, width, 12, selected && mouseX > x && mouseX < x + width && mouseY > y2 && mouseY < y2 + 12, false);
        overlay.drawString(label, x + (width / 2) - (overlay.getStringWidth(label) / 2), y2, 0xFFFFFF);
    }

    @Override
    public void render(NodeComponent node, boolean selected, int x, int y, int width, int height) {
        this.renderEntry((ChatToggleField) node, selected, x, y, width, height);
    }

    private static char[] toXorChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'i');
        }
        return chars;
    }

    private static String fromXorChars(char[] chars) {
        for (int i = 0, len = chars.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 124;
                    break;
                default:
                    key = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
