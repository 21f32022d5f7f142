package goober;

/** A setting that holds one of a few values: read from a property value, shown as the matching user value. */
public class ChoiceSetting {
    private final String name;
    private final String[] values;
    private final String userName;
    /**
     * userValues is read at the same index as values, so it needs at least as many entries.
     */
    private final String[] userValues;
    private final int defaultIndex;
    private int index;

    public ChoiceSetting(String name, String[] values, String userName, String[] userValues, int defaultIndex) {
        this.name = name;
        this.values = values;
        this.userName = userName;
        this.userValues = userValues;
        // defaultIndex is not checked; it has to be a valid index for getValue and describe.
        this.defaultIndex = defaultIndex;
        this.index = defaultIndex;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // An out-of-range index falls back to the default instead of throwing.
        this.index = index >= 0 && index < values.length ? index : defaultIndex;
    }

    /** Sets the value from a property value; false if it names none of the values. */
    public boolean normalize(String value) {
        // The match is exact and case-sensitive; null or no match leaves the index unchanged.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                index = i;
                return true;
            }
        }
        return false;
    }

    /** The property value to save. */
    public String getValue() {
        return values[index];
    }

    /** The value the user sees. */
    public String describe() {
        return userValues[index];
    }
}
