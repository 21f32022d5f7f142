package net;

public class LabelRenderer3 implements EventListener
{
  final HudOverlay textRenderer;

  public LabelRenderer3(HudOverlay textRenderer)
  {
    this.textRenderer = textRenderer;
  }

  public void drawLabel(TextInputField textField) {
    this.textRenderer.drawBoxOutlined(textField.getX(), textField.getY(), textField.getWidth(), textField.getHeight(), false, false);
    if (!textField.hasText2()) {
      this.textRenderer.drawString(net.minecraft.qc.a.ITALIC + textField.getText2(), textField.getX() + 2, textField.getY() + 6 - 1 - this.textRenderer.getLineHeight(textField.getText2()) / 2, 11184810);
    }
    this.textRenderer.drawString(textField.getDisplayText(true), textField.getX() + 2, textField.getY() + 6 - 1 - this.textRenderer.getLineHeight(textField.getDisplayText(true)) / 2, 16777215);
  }

  @Override
  public void onEvent(Widget event)
  {
    drawLabel((TextInputField)event);
  }
}
