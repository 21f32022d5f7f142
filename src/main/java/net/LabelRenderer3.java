package net;

public class LabelRenderer3 implements EventListener
{
  final HudOverlay overlay;

  public LabelRenderer3(HudOverlay overlay)
  {
    this.overlay = overlay;
  }

  public void drawLabel(TextInputField textField) {
    this.overlay.drawBoxOutlined(textField.getX(), textField.getY(), textField.getWidth(), textField.getHeight(), false, false);
    if (!textField.hasText()) {
      this.overlay.drawString(net.minecraft.qc.a.ITALIC + textField.getPlaceholder(), textField.getX() + 2, textField.getY() + 6 - 1 - this.overlay.getLineHeight(textField.getPlaceholder()) / 2, 11184810);
    }
    this.overlay.drawString(textField.getDisplayText(true), textField.getX() + 2, textField.getY() + 6 - 1 - this.overlay.getLineHeight(textField.getDisplayText(true)) / 2, 16777215);
  }

  @Override
  public void onEvent(Widget event)
  {
    drawLabel((TextInputField)event);
  }
}
