/*
 * Draws an EntryList as a strip: for each entry, asks the list for bounds at a running offset,
 * then draws an outlined box, lit at the selected index, with the entry's key centred.
 */
package net;

/** Draws a tab strip: each entry side by side, the selected one lit. */
public class OverlayRenderer2 implements EventListener {
    final HudOverlay overlay;

    public OverlayRenderer2(HudOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onEvent(Widget widget) {
        EntryList list = (EntryList) widget;
        // Starting at minus the scroll offset shifts every entry back by the scrolled amount.
        int offset = -list.getScrollOffset();
        for (int i = 0; i < list.getEntries().size(); i++) {
            Option2 entry = (Option2) list.getEntries().get(i);
            int size = list.getEntryHeight(entry);
            int[] bounds = list.getEntryBounds(offset, size);
            overlay.drawBoxOutlined(bounds[0], bounds[1], bounds[2], bounds[3], false, i == list.getSelectedIndex());
            overlay.drawCenteredString(entry.getKey(), bounds[0] + bounds[2] / 2, bounds[1] + 2, 0xFFFFFF);
            // Sizes 20 and 30 with spacing 2 give offsets 0, 22, 54 before scrolling.
            offset += size + list.getSpacing();
        }
    }
}
