/*
 * Single-line editable text with a cursor and a length cap that defaults to 50. handleKey maps key
 * codes to edits: 14 backspace, 199 start, 203 and 205 one step left or right, 207 end, 211 delete
 * forward, and any other code inserts ch if net.minecraft.bb.v.a accepts it. Edits keep the cursor
 * within 0 to the text length through clampCursor. setText and setCursorPosition skip that step,
 * so callers must keep the cursor in range before getTextWithCursor, whose substring calls throw
 * otherwise.
 */
package net;

public class TextField {
   private String text;
   private int cursor;
   private int maxLength;

   public TextField() {
      this.text = "";
      this.cursor = 0;
      this.maxLength = 50;
   }

   public void handleKey(char ch, int keyCode) {
      boolean useUnicode = TextOverlayBase.disabled;

      // each case falls through to the next one only while the flag is set
      switch(keyCode) {
      case 14:
         this.backspace();
         if (!useUnicode) {
            return;
         }
      case 199:
         this.setCursorClamped(0);
         if (!useUnicode) {
            return;
         }
      case 203:
         this.moveCursor(-1);
         if (!useUnicode) {
            return;
         }
      case 205:
         this.moveCursor(1);
         if (!useUnicode) {
            return;
         }
      case 207:
         this.setCursorClamped(this.text.length());
         if (!useUnicode) {
            return;
         }
      case 211:
         this.deleteForward();
         if (!useUnicode) {
            return;
         }
      default:
         if (net.minecraft.bb.v.a(ch)) {
            this.insert(Character.toString(ch));
         }
      }
   }

   private void backspace() {
      boolean useUnicode = TextOverlayBase.disabled;

      // Empty text leaves both text and cursor unchanged.
      if (this.text.isEmpty()) {
         return;
      }

      // At or past the end, the last character is dropped and the cursor steps back: "abc" with
      // cursor 3 becomes "ab" with cursor 2.
      if (this.cursor >= this.text.length()) {
         this.text = this.text.substring(0, this.text.length() - 1);
         if (!useUnicode) {
            this.moveCursor(-1);
            return;
         }
      }

      // Inside the text, the character before the cursor goes: "abc" with cursor 1 becomes "bc"
      // with cursor 0; at cursor 0 the text stays and clamping keeps the cursor at 0.
      if (this.cursor > 0) {
         this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor, this.text.length());
      }

      this.moveCursor(-1);
   }

   private void deleteForward() {
      boolean useUnicode = TextOverlayBase.disabled;

      if (this.text.isEmpty()) {
         return;
      }

      // At the start, the first character is dropped and the cursor stays at 0.
      if (this.cursor <= 0) {
         this.text = this.text.substring(1, this.text.length());
         if (!useUnicode) {
            return;
         }
      }

      // Otherwise the character under the cursor is removed, e.g. "abc" with cursor 1 becomes
      // "ac"; with the cursor at the end, nothing changes.
      if (this.cursor < this.text.length()) {
         this.text = this.text.substring(0, this.cursor) + this.text.substring(this.cursor + 1, this.text.length());
      }
   }

   private void setCursorClamped(int position) {
      this.cursor = position;
      this.clampCursor();
   }

   private void moveCursor(int dir) {
      this.cursor += dir;
      this.clampCursor();
   }

   private void clampCursor() {
      boolean useUnicode = TextOverlayBase.disabled;

      // Upper bound first, then lower: a cursor of 7 on "abc" becomes 3, and -1 becomes 0.
      if (this.cursor > this.text.length()) {
         this.cursor = this.text.length();
         if (!useUnicode) {
            return;
         }
      }

      if (this.cursor < 0) {
         this.cursor = 0;
      }
   }

   private void insert(String str) {
      boolean useUnicode = TextOverlayBase.disabled;

      // The cap applies to the combined length, so at 50 characters any insert is refused whole
      // rather than cut short.
      if (this.text.concat(str).length() > this.maxLength) {
         return;
      }

      if (this.cursor >= this.text.length()) {
         this.text = this.text.concat(str);
         if (!useUnicode) {
            this.cursor += str.length();
            return;
         }
      }

      // Splices at the cursor: "ac" with cursor 1 and "b" gives "abc" with cursor 2.
      if (this.cursor >= 0) {
         this.text = this.text.substring(0, this.cursor) + str + this.text.substring(this.cursor, this.text.length());
      }

      this.cursor += str.length();
   }

   public String getTextWithCursor(boolean shouldRenderCursor) {
      // For example, "ab" with cursor 1 renders as "a|b".
      return shouldRenderCursor ? this.text.substring(0, this.cursor) + "|" + this.text.substring(this.cursor, this.text.length()) : this.text;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      // The cursor is not adjusted to the new length.
      this.text = text;
   }

   public int getCursorPosition() {
      return this.cursor;
   }

   public void setCursorPosition(int position) {
      this.cursor = position;
   }

   public int getMaxLength() {
      return this.maxLength;
   }

   public void setMaxLength(int maxLength) {
      this.maxLength = maxLength;
   }
}
