/*
 * Wraps one content widget in a group and insets it by the same padding on every side. The content
 * sits at the padding offset and is sized to the group minus twice the padding. This placement is
 * applied at construction and again on every layout, before the group lays out its children.
 */
package net;

public class PaddedWidget extends ModuleGroup {

    private Widget content;
    private int padding;

    public PaddedWidget(int x, int y, int width, int height, Widget content, int padding) {
        super(x, y, width, height);
        this.content = content;
        this.padding = padding;
        if (content != null) {
            content.setBaseX(padding);
            content.setBaseY(padding);
            content.setWidth(width - padding * 2);
            content.setHeight(height - padding * 2);
            addChild(content);
        }
    }

    @Override
    public void layout() {
        if (content != null) {
            content.setBaseX(padding);
            content.setBaseY(padding);
            // For example, a 100 by 40 widget with padding 5 puts the content at 5,5 with size 90
            // by 30. Padding above half a side gives a negative size.
            content.setWidth(getWidth() - padding * 2);
            content.setHeight(getHeight() - padding * 2);
        }
        super.layout();
    }

    public int getPadding() {
        return padding;
    }

    /**
     * A new padding takes effect only at the next layout call.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public Widget getContent() {
        return content;
    }

    public void setContent(Widget content) {
        // The old content is removed before the new one is added. A null argument leaves the group
        // empty, and new content is not positioned until layout runs.
        getChildren().remove(this.content);
        this.content = content;
        if (content != null) {
            addChild(content);
        }
    }
}
