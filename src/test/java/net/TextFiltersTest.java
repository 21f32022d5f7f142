/*
 * Checks the word-rule map DependencyMap and the display text that several filters give for a
 * sample line.
 */
package net;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TextFiltersTest {
    @Test
    void wordRulesTurnWholeWordsStartsEndsInsidesThenTheFallback() {
        DependencyMap rules = new DependencyMap().addWord("you", new String[]{"u"}).addPrefix("un", new String[]{"not-"})
                .addSuffix("ing", new String[]{"in'"}).addPhrase("o", new String[]{"0"}).addFallback("e", new String[]{"3"});
        assertEquals("u not-done walkin' b0x thr33 own", rules.translate("You undone walking bOx three own", 0));
        assertEquals("you u", rules.translate("you you", 1));
    }

    @Test
    void theFiltersWithHiddenWordsLeaveTheTextAndTheOthersTurnIt() {
        // The double space must survive the filters that leave text unchanged.
        String text = "Hello there,  world";
        for (AbstractSetting filter : new AbstractSetting[]{new DefaultTextFilter(), new DefaultTranslations(),
                new ModuleDependencies(), new TextSettingsModule()}) {
            assertEquals(text, filter.getDisplayValue(text), filter.getClass().getSimpleName());
        }
        assertEquals("", new BlankModule().getDisplayValue(text));
        // Each letter is upper-cased and followed by a space, and the input's own space is
        // dropped. "h i!" gives "H I ! ".
        assertEquals("H I ! ", new SpacedCapsSetting().getDisplayValue("h i!"));
        // The S may come out as 5 or $. Otherwise t→7, a→4, b→8, l/L→1, e→3 and o→0, while x, y
        // and z stay.
        assertTrue(new LeetFilter().getDisplayValue("Stable Lot xyz").matches("[5$]74813 107 xyz"));
    }
}
