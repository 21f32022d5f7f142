package net;

import java.util.List;

public class NotificationHud extends HudElement {
   private final List notifications;
   private static final String[] strings = {decode(toChars("")), decode(toChars(""))};

   public NotificationHud(ParentScreen parent, List notifications) {
      super(strings[1], strings[0], parent);
      this.notifications = notifications;
      this.setWidth(100);
      this.setHeight(50);
   }

   @Override
   public void render(int x, int y, int width, int height) {
      this.layout();
      int spacing = 2;
      int verticalStep = this.getDirection();

      for (int index = 0; index < this.notifications.size(); index++) {
         TimedMessage notification = (TimedMessage) this.notifications.get(index);
         // When stacking upwards, start from the bottom edge of the element
         if (index == 0 && verticalStep == -1) {
            y = y + height - notification.getLinesHeight();
         }

         if (notification.isExpired()) {
            this.notifications.remove(index);
            continue;
         }

         int linesHeight = notification.getLinesHeight();
         int boxWidth = notification.measureWidth(this.overlay);
         notification.getAnimation().animateTo(boxWidth, 0.0F, 0.0F);
         notification.getAnimation().update();
         float left;
         if (this.context.isRight()) {
            left = x + width - notification.getAnimation().getValue();
         } else {
            left = x - boxWidth + notification.getAnimation().getValue();
         }

         int boxX = (int) left;
         int lineY = y;
         float progress = (float) (MillisTimer.now() - notification.getCreatedAt()) / notification.getDuration();
         this.overlay.drawBox(boxX, lineY, boxWidth, linesHeight, false);
         GlUtil.setColorObjectAlpha(notification.getOwner().color, 0.7F);
         RenderUtils.drawRect(boxX, lineY, boxX + 12, lineY + 12);
         this.overlay.drawStringShadow(notification.getOwner().text, boxX + notification.getOwner().offsetX, lineY + notification.getOwner().offsetY, 16777215);

         for (int line = 0; line < notification.getLines().length; line++) {
            this.overlay.drawStringShadow(notification.getLines()[line], boxX + (line == 0 ? 16 : 3), lineY, 16777215);
            lineY += 12;
         }

         // Remaining-time bar below the text
         GlUtil.setColor(0.0F, 1.0F, 0.0F, 0.7F);
         RenderUtils.drawRect(boxX, lineY, boxX + boxWidth * (1.0F - progress), lineY + 1);
         y += verticalStep * (linesHeight + spacing);
      }
   }

   private void layout() {
      int width = 100;
      int height = 12;
      int spacing = 2;

      for (int index = 0; index < this.notifications.size(); index++) {
         TimedMessage notification = (TimedMessage) this.notifications.get(index);
         if (!notification.isExpired()) {
            if (notification.measureWidth(this.overlay) > width) {
               width = notification.measureWidth(this.overlay);
            }

            height += notification.getLinesHeight() + spacing;
         }
      }

      this.setWidth(width);
      this.setHeight(height);
   }

   private int getDirection() {
      return this.context.isBottom() ? -1 : 1;
   }

   private static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 90;
      }

      return chars;
   }

   // XOR-decodes an obfuscated string literal with a five-character key
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 5;
            break;
         case 1:
            key = 86;
            break;
         case 2:
            key = 69;
            break;
         case 3:
            key = 58;
            break;
         default:
            key = 90;
         }

         chars[index] = (char) (chars[index] ^ key);
      }

      return (new String(chars)).intern();
   }
}
