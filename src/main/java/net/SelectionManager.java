/*
 * Collects a fixed number of positions, one addItem call at a time. Each call stores pos itself
 * when the filter contains it, or pos.a(facing) otherwise, and posts an info notification. When
 * the last slot is filled, filter.filter turns the positions into the selected list and the
 * pending array is cleared. buildSelection gives a preview of that result without changing any
 * state. setFilter must be called first, because every path uses filter.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.bb.g;
import net.minecraft.client.hb;
import net.minecraft.dc.s;

public class SelectionManager {
    private final Client client = Client.INSTANCE;

    private List selected = new ArrayList();
    private EntryProvider filter;

    /**
     * Null while no selection is in progress. Otherwise it is sized to filter.count(), and
     * selectedCount is the next free slot.
     */
    private net.minecraft.dc.s[] positions = null;
    private int selectedCount = 0;

    private static final String completeMessage = xorToString(toXorChars(""));
    private static final String entrySuffix = xorToString(toXorChars(""));
    private static final String notificationTitle = xorToString(toXorChars(""));

    public SelectionManager() {
    }

    /**
     * With count() of 2, the first call allocates s[2], fills slot 0 and returns false. The second
     * call fills slot 1 and, if FlowState.value is 0, completes and returns true. A count() of 1
     * completes on the first call.
     */
    public boolean addItem(s pos, g facing) {
        // without a pending position array a new selection is started
        boolean restart = positions == null;
        if (!restart) {
            positions[selectedCount] = filter.contains(pos) ? pos : pos.a(facing);
            client.addNotification(NotificationType.INFO, notificationTitle, 5000, new String[]{filter.getEntryName(selectedCount) + entrySuffix});
            selectedCount++;
            // A nonzero FlowState.value throws away the pending array and starts again, with this
            // same position in slot 0.
            restart = FlowState.value != 0;
        }
        if (restart) {
            this.selectedCount = 0;
            this.positions = new s[filter.count()];
            positions[selectedCount] = filter.contains(pos) ? pos : pos.a(facing);
            client.addNotification(NotificationType.INFO, notificationTitle, 5000, new String[]{filter.getEntryName(selectedCount) + entrySuffix});
            selectedCount++;
        }

        if (positions == null) {
            return false;
        }

        if (selectedCount >= filter.count()) {
            selected = filter.filter(hb.P().B.Cb(), positions);
            // Clearing the array here makes the next call start a new selection.
            positions = null;
            selectedCount = 0;
            client.addNotification(NotificationType.INFO, notificationTitle, 5000, new String[]{completeMessage});
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works on a copy, so the pending array and selectedCount stay unchanged. Later slots in the
     * copy that are not yet filled stay null.
     */
    public List buildSelection(s pos, g facing) {
        s[] prev = null;
        if (positions != null) {
            prev = Arrays.copyOf(positions, positions.length);
            prev[selectedCount] = filter.contains(pos) ? pos : pos.a(facing);
            if (FlowState.value != 0) {
                prev = null;
            }
        }
        // When no selection is in progress, or FlowState.value is nonzero, the preview uses only
        // this one position.
        final s[] positionsCopy = prev != null ? prev : new s[]{filter.contains(pos) ? pos : pos.a(facing)};

        return filter.filter(hb.P().B.Cb(), positionsCopy);
    }

    /**
     * True when the next addItem call will complete the selection, for example selectedCount 2
     * with count() 3.
     */
    public boolean isFull() {
        return selectedCount + 1 >= filter.count();
    }

    public EntryProvider getFilter() {
        return filter;
    }

    public void setFilter(EntryProvider filter) {
        this.filter = filter;
        reset();
    }

    public boolean hasItems() {
        return !selected.isEmpty();
    }

    /**
     * Returns the field itself, so reset() empties the list a caller holds until a completed
     * selection replaces it.
     */
    public List getItems() {
        return selected;
    }

    public void reset() {
        selected.clear();
        this.positions = null;
        this.selectedCount = 0;
    }

    private static char[] toXorChars(String s) {
        char[] arr = s.toCharArray();
        if (arr.length == 1) {
            arr[0] ^= 0x4;
        }
        return arr;
    }

    private static String xorToString(char[] chars) {
        char[] arr = chars;
        for (int i = 0, len = arr.length; i < len; i++) {
            int j = i % 5;
            int key;
            if (j == 0) {
                key = 0x7a;
            } else if (j == 1) {
                key = 0x53;
            } else if (j == 2) {
                key = 0x1b;
            } else if (j == 3) {
                key = 0x49;
            } else {
                key = 0x4;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr).intern();
    }

}
