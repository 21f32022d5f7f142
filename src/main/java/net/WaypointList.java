package net;

import java.util.ArrayList;
import java.util.List;

/** The account screen's list: a row (LabelEntry) for each account line, one of them selected. */
public class WaypointList extends net.minecraft.client.g.ud {
    private List entries = new ArrayList();
    private int selectedIndex = -1;

    public WaypointList(net.minecraft.client.hb game, int width, int height, int top, int bottom, int entryHeight) {
        super(game, width, height, top, bottom, entryHeight);
    }

    /** A row for each line, none selected. */
    public void setWaypoints(List lines) {
        List rows = new ArrayList();
        for (Object line : lines) {
            rows.add(new LabelEntry(this, (String) line));
        }
        selectedIndex = -1;
        entries = rows;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The selected row, or null. */
    public LabelEntry getSelectedWaypoint() {
        return selectedIndex >= 0 && selectedIndex < entries.size() ? (LabelEntry) entries.get(selectedIndex) : null;
    }

    @Override
    protected int a() {
        return entries.size();
    }

    @Override
    protected boolean a(int index) {
        return index == selectedIndex;
    }

    @Override
    public net.minecraft.client.g.xc a_4(int index) {
        return (LabelEntry) entries.get(index);
    }
}
