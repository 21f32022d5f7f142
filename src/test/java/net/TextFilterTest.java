package net;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TextFilterTest {
    @Test
    void leetFilterSwapsLettersForDigits() {
        String out = new LeetFilter().getDisplayValue("Stable Lot xyz");
        assertTrue(out.matches("[5$]74813 107 xyz"), out);
    }

    @Test
    void wordHelpersSplitAtSpaces() {
        assertEquals("bb c", StringUtils.skipWords("a bb c", 1));
        assertEquals("a bb ", StringUtils.takeWords("a bb c", 2));
        assertNull(StringUtils.skipWords("a", 2));
    }
}
