package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Word rules applied to a text word by word: a rule matches a whole word, its start, its end or its inside (or, as a
 * fallback, any place) and puts one of its replacements, picked at random, there. The first rule, in the order they
 * were added, that changes a word wins.
 */
public class DependencyMap {
    private final Random random = new Random();
    /**
     * patterns and rules run in parallel: the pattern at index i belongs to the rule at index i.
     */
    private final List<String> patterns = new ArrayList<>();
    private final List<WordReplacer> rules = new ArrayList<>();

    private DependencyMap rule(MatchMode mode, String pattern, String[] replacements) {
        for (int i = 0; i < rules.size(); i++) {
            // The same mode and pattern, ignoring case, add replacements to the existing rule,
            // which keeps its place in the order.
            if (rules.get(i).getMode() == mode && patterns.get(i).equalsIgnoreCase(pattern)) {
                rules.get(i).addReplacements(replacements);
                return this;
            }
        }
        WordReplacer rule = new WordReplacer(this, mode);
        rule.addReplacements(replacements);
        patterns.add(pattern);
        rules.add(rule);
        return this;
    }

    public DependencyMap addWord(String word, String[] replacements) {
        return rule(MatchMode.FULL, word, replacements);
    }

    public DependencyMap addPrefix(String prefix, String[] replacements) {
        return rule(MatchMode.PREFIX, prefix, replacements);
    }

    public DependencyMap addSuffix(String suffix, String[] replacements) {
        return rule(MatchMode.SUFFIX, suffix, replacements);
    }

    public DependencyMap addPhrase(String phrase, String[] replacements) {
        return rule(MatchMode.SURROUNDED, phrase, replacements);
    }

    public DependencyMap addFallback(String pattern, String[] replacements) {
        return rule(MatchMode.REPLACE, pattern, replacements);
    }

    /** The text with each word from the given index on turned by the first rule that changes it. */
    public String translate(String text, int from) {
        // Limit -1 keeps empty words, so "a  b " splits into ["a", "", "b", ""] and joins back
        // with its spaces intact.
        String[] words = text.split(" ", -1);
        // Words before from are kept unchanged; a from past the end changes nothing.
        for (int i = from; i < words.length; i++) {
            for (int rule = 0; rule < rules.size(); rule++) {
                String word = rules.get(rule).replaceMatch(random, patterns.get(rule), words[i]);
                // A rule counts only if it changes the word. A replacement equal to the word lets
                // later rules try.
                if (!word.equals(words[i])) {
                    words[i] = word;
                    // Only one rule applies per word; its result is not passed to later rules.
                    break;
                }
            }
        }
        return String.join(" ", words);
    }

    // The names the text filters call these by
    public DependencyMap addRule(String word, String[] replacements) {
        return addWord(word, replacements);
    }

    public DependencyMap add(String word, String[] replacements) {
        return addWord(word, replacements);
    }

    public DependencyMap put(String word, String[] replacements) {
        return addWord(word, replacements);
    }

    public DependencyMap addDefault(String pattern, String[] replacements) {
        return addFallback(pattern, replacements);
    }

    public String filter(String text, int from) {
        return translate(text, from);
    }

    public String get(String text, int from) {
        return translate(text, from);
    }
}
