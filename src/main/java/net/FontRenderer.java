/*
 * Contract for drawing text plain or shadowed, left-aligned or centred, and for measuring string
 * width, height and font height, plus an alpha setter.
 */
package net;

public interface FontRenderer {
    int drawString(String text, int x, int y, int color);

    int drawStringShadow(String text, int x, int y, int color);

    void drawCenteredString(String text, int x, int y, int color);

    void drawCenteredStringShadow(String text, int x, int y, int color);

    int getStringWidth(String text);

    int getStringHeight(String text);

    int getFontHeight();

    void setAlpha(int alpha);
}
