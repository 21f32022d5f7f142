package net;

import java.awt.Color;

/** The kind of a notification: the colour and the glyph of its icon, and where the glyph sits in the icon. */
public enum NotificationType {
    INFO(new Color(0x3FA9F5), "i", 5, 2);

    public final Color color;
    public final String text;
    public final int offsetX;
    public final int offsetY;

    NotificationType(Color color, String text, int offsetX, int offsetY) {
        this.color = color;
        this.text = text;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
