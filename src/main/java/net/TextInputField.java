package net;

/** Text input field with internal TextField buffer and cursor blinking. */
public class TextInputField extends Widget {
   public static final int DEFAULT_HEIGHT = 12;
   private final TextField textBuffer = new TextField();
   private String placeholder;
   private int tickCount = 0;

   public TextInputField(String text, int x, int y, int width) {
      super(x, y, width, DEFAULT_HEIGHT);
      this.placeholder = text;
   }

   @Override
   public void tick() {
      super.tick();
      tickCount++;
   }

   @Override
   public void keyTyped(char c, int keyCode) {
      super.keyTyped(c, keyCode);
      this.textBuffer.handleKey(c, keyCode);
   }

   /** Gets the backing text. */
   public String getPlaceholder() {
      return placeholder;
   }

   /** Sets the backing text. */
   public void setPlaceholder(String text) {
      this.placeholder = text;
   }

   /** Gets the text to display (with optional blinking cursor). */
   public String getDisplayText(boolean isFocused) {
      return textBuffer.getTextWithCursor(isFocused && (tickCount / 24) % 2 == 0);
   }

   /** Gets the backing text buffer. */
   public TextField getTextBuffer() {
      return textBuffer;
   }

   /** Checks if any text has been typed. */
   public boolean hasText() {
      return !textBuffer.getText().isEmpty();
   }

   /** Gets the raw typed text. */
   public String getRawText() {
      return textBuffer.getText();
   }
}
