/*
 * Orders modules by category first and, within the same category, by key.
 */
package net;

/** Sorts modules by their category, then by name. */
public class ModuleComparator extends NamedComparator {
    public ModuleComparator() {
        super("category");
    }

    @Override
    public int compare(Object first, Object second) {
        NamedItem a = (NamedItem) first, b = (NamedItem) second;
        int byCategory = a.getCategory().compareTo(b.getCategory());
        // String.compareTo is case-sensitive, so uppercase letters sort before lowercase ones.
        return byCategory != 0 ? byCategory : a.getKey().compareTo(b.getKey());
    }
}
