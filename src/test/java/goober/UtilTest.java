/*
 * Unit checks for small helpers that do not extend GameTest, so none of them boots the game or
 * opens a display. They cover array pool reuse, the pool benchmark's log lines, an inclusive
 * integer range, the block grids' get-then-put cursor, insertion-ordered properties and display
 * mode sorting.
 */
package goober;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.DisplayMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import static org.junit.jupiter.api.Assertions.*;

class UtilTest {
    @Test
    void arrayPoolReusesReleasedArraysOfItsType() {
        ArrayPool pool = new ArrayPool(int.class, 1);
        int[] first = (int[]) pool.borrow(4);
        pool.release(first);
        // The released length-4 array serves a request for 3. It was taken again by that request,
        // so the next borrow gets a different array.
        assertSame(first, pool.borrow(3));
        assertNotSame(first, pool.borrow(3));
        pool.release(first);
        // Once released again, the length-4 array is still not handed out for a request of 8.
        assertNotSame(first, pool.borrow(8));
        // An array of another element type is refused.
        assertThrows(IllegalArgumentException.class, () -> pool.release(new long[1]));
    }

    @Test
    void arrayPoolBenchmarkLogsItsFiveTimings() throws Exception {
        List<String> lines = new ArrayList<>();
        Handler capture = new Handler() {
            public void publish(LogRecord record) { lines.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        Log.logger.addHandler(capture);
        try {
            // The benchmark logs through Log.logger, so the temporary handler sees its messages.
            // It is removed in finally so other tests' logging is unaffected.
            ArrayPoolBenchmark.main(new String[0]);
        } finally {
            Log.logger.removeHandler(capture);
        }
        // the timings' labels are hidden (empty) strings: each line is the milliseconds alone
        assertEquals(5, lines.size());
        assertTrue(lines.stream().allMatch(line -> line.matches("\\d+")), lines.toString());
    }

    @Test
    void intRangeIsInclusiveWhateverTheOrder() {
        // The bounds are given high first, yet both ends count and the values just outside do not.
        IntRange range = new IntRange(9, 3);
        assertTrue(range.contains(3) && range.contains(9));
        assertFalse(range.contains(2) || range.contains(10));
    }

    @Test
    void blockGridsWriteTheCellOfTheLastGetAndNothingAfterAGetOutsideThem() {
        BlockByteGrid bytes = new BlockByteGrid(2, 2, 2);
        BlockIntGrid ints = new BlockIntGrid(2, 2, 2);
        // get selects the cell that the next put writes to. A get outside the grid returns -1, and
        // the put after it changes nothing, so cell (1, 1, 1) keeps 3.
        bytes.get(1, 1, 1);
        ints.get(1, 1, 1);
        bytes.put((byte) 3);
        ints.put(3);
        assertEquals(-1, bytes.get(5, 0, 0));
        assertEquals(-1, ints.get(0, 5, 0));
        bytes.put((byte) 7);
        ints.put(7);
        assertEquals(3, bytes.get(1, 1, 1));
        assertEquals(3, ints.get(1, 1, 1));
    }

    @Test
    void orderedPropertiesKeepInsertionOrder() {
        OrderedProperties props = new OrderedProperties();
        for (String key : new String[]{"z", "a", "m"}) props.put(key, "1");
        // Removing a key leaves the remaining keys in the order they were inserted.
        props.remove("a");
        assertEquals(List.of("z", "m"), new ArrayList<>(props.keySet()));
    }

    @Test
    void displayModesSortBySize() {
        DisplayMode[] modes = {new DisplayMode(800, 600), new DisplayMode(640, 480), new DisplayMode(800, 480)};
        // The result, 640x480, 800x480, 800x600, follows width and then height.
        Arrays.sort(modes, new DisplayModeComparator());
        assertEquals("640 480 800 480 800 600", Arrays.stream(modes)
                .map(m -> m.getWidth() + " " + m.getHeight()).reduce((a, b) -> a + " " + b).get());
    }
}
