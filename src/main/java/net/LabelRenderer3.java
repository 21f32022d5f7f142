package net;

public class LabelRenderer3 implements EventListener
{
  final HudOverlay textRenderer;

  public LabelRenderer3(HudOverlay textRenderer)
  {
    this.textRenderer = textRenderer;
  }

  public void drawLabel(TextInputField textField) {
    this.textRenderer.drawBox(textField.getX(), textField.getY(), textField.getWidth(), textField.getHeight(), false, false);
    if (!textField.hasText2()) {
      this.textRenderer.drawString(net.minecraft.qc.a.ITALIC + textField.getText2(), textField.getX() + 2, textField.getY() + 6 - 1 - this.textRenderer.getTextHeight(textField.getText2()) / 2, 11184810);
    }
    this.textRenderer.drawString(textField.getDisplayText(textField.getValue()), textField.getX() + 2, textField.getY() + 6 - 1 - this.textRenderer.getTextHeight(textField.getDisplayText(textField.getValue())) / 2, 16777215);
  }

  @Override
  public void onEvent(Event event)
  {
    drawLabel((TextInputField)event);
  }
}
