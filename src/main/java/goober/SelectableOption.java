/*
 * Models an option with a label, a value, a current choice and a default. selectValue and next
 * move current only among the entries of choices, and next wraps from the last entry back to the
 * first. reset copies the default back, and isModified compares current with the default. Label
 * and display texts come from Options.getTranslation, using keys assembled from the TAGS strings.
 * addExtras extends the extras array.
 */
package goober;

import java.util.Arrays;
import java.util.List;

/** Option with a current value chosen from a list of allowed values. */
public abstract class SelectableOption
{
    private String label = null;
    private String value = null;
    /**
     * selectValue and next keep this within choices, but the constructor and reset set it without
     * any check.
     */
    private String current = null;
    /**
     * Must be non-null for selectValue, next, isValidValue and getChoicesCopy. No entry may be
     * null, because indexOf calls equals on each one.
     */
    private String[] choices = null;
    private String defaultValue = null;
    private String[] extras = null;
    private boolean visible = true;
    private boolean enabled = true;

    public SelectableOption(String label,
        String value, String current,
        String[] choices,
        String defaultValue,
        String extra)
    {
        this.label = label;
        this.value = value;
        this.current = current;
        this.choices = choices;
        this.defaultValue = defaultValue;
        // A null extra leaves extras null until addExtras is called.
        if(extra != null)
            this.extras = new String[] { extra };
    }

    public String getLabel()
    {
        return this.label;
    }

    public String getValue()
    {
        return this.value;
    }

    public String getDisplayText()
    {
        // value is normalized and then passed to StringUtil.trimLeading with TAGS[4]. The key is
        // TAGS[3], the label and TAGS[5] joined, and the processed value goes in as the second
        // argument.
        String translatedVal = StringUtil.trimLeading(Util.normalize(value), TAGS[4]);

        return Options.getTranslation(TAGS[3] + getLabel() + TAGS[5], translatedVal);
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getCurrent()
    {
        return this.current;
    }

    public boolean selectValue(String value)
    {
        // A value not found in choices returns false and leaves current unchanged.
        int index = indexOf(value, this.choices);
        if(index < 0)
            return false;
        
        this.current = value;
        return true;
    }

    public String getDefaultValue()
    {
        return this.defaultValue;
    }

    public void reset()
    {
        this.current = this.defaultValue;
    }

    public void next()
    {
        int index = indexOf(this.current, this.choices);

        // If current is not among choices, nothing changes. With three choices and current at
        // index 2, (2 + 1) % 3 gives 0, which wraps to the first choice.
        if(index >= 0)
        {
            index = (index + 1) % this.choices.length;
            this.current = this.choices[index];
        }
    }

    /**
     * Linear search using equals. The first match wins, so duplicates return the lowest index, and
     * -1 means the value is absent.
     */
    private static int indexOf(String value, String[] array) {
        for(int i = 0; i < array.length; ++i) {
            if(array[i].equals(value))
                return i;
        }
        return -1;
    }

    // Extras
    public String[] getExtras()
    {
        return this.extras;
    }

    public void addExtras(String[] extras)
    {
        if (extras == null)
            return;
        // Starting from an empty array gives the first call something to append to.
        if (this.extras == null)
            this.extras = new String[0];
        // list is a view of the extras present before this call, so each argument is compared only
        // against those.
        List<String> list = Arrays.asList(this.extras);
        for(String extra : extras) {
            if(list.contains(extra))
                continue;
            
            // Add extra to array
            this.extras = (String[]) Util.addToArray(this.extras, extra);
        }
    }

    // Visible
    public boolean isVisible()
    {
        return this.visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    /**
     * Util.areEqual compares current with the default, so an option right after reset reads as
     * unmodified.
     */
    public boolean isModified()
    {
        return !Util.areEqual(this.current, this.defaultValue);
    }

    // Enabled
    public boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * This and the hooks below return fixed defaults here; subclasses can override them.
     */
    public boolean isEditable()
    {
        return false;
    }

    public boolean isValidValue(String value)
    {
        return indexOf(value, this.choices) >= 0;
    }

    public boolean matches(String query)
    {
        return false;
    }

    public String getLabelText()
    {
        // The key is TAGS[3] followed by the label, and the label itself is passed as the second
        // argument.
        String key = TAGS[3] + this.label;
        return Options.getTranslation(key, this.label);
    }

    public String translate(String value)
    {
        return value;
    }

    public String describe(String value)
    {
        return "";
    }

    public boolean accepts(String string)
    {
        return false;
    }

    public String getIcon()
    {
        return null;
    }

    public String[] getChoicesCopy()
    {
        // Returns a clone, so changes to the returned array do not reach choices.
        return this.choices.clone();
    }

    @Override
    public String toString()
    {
        // Joins label, current, defaultValue and extras, with TAGS[1], TAGS[2] and TAGS[0] between
        // them in that order.
        return (label + TAGS[1] + current + TAGS[2] + defaultValue + TAGS[0] + Util.arrayToString(extras));
    }

    public static final String PRIMARY_TAG = 
        decodeString(toXorChars(""));
    public static final String SECONDARY_TAG = 
        decodeString(toXorChars(""));
    public static final String TERTIARY_TAG = 
        decodeString(toXorChars(""));
    
    /**
     * Index order matters: TAGS[3] starts translation keys, TAGS[5] ends the display key, TAGS[4]
     * goes to trimLeading, and TAGS[0] to TAGS[2] separate fields in toString.
     */
    private static final String[] TAGS = new String[] {
        decodeString(toXorChars("")),
        decodeString(toXorChars("")),
        decodeString(toXorChars("")),
        decodeString(toXorChars("")),
        decodeString(toXorChars("")),
        decodeString(toXorChars("")),
    };

    /**
     * A one-character input is XORed here; longer inputs pass through unchanged.
     */
    private static char[] toXorChars(String plain) {
        char[] chars = plain.toCharArray();

        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 't');
        }

        return chars;
    }

    private static String decodeString(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int keyCode = 0;
            // The five keys repeat by index modulo 5.
            switch (i % 5) {
            case 0:
                keyCode = 89;
                break;
            case 1:
                keyCode = 105;
                break;
            case 2:
                keyCode = 71;
                break;
            case 3:
                keyCode = 57;
                break;
            default:
                keyCode =
                    't';
                break;
            }

            chars[i] = (char) (c ^ keyCode);
        }

        return new String(chars).intern();
    }
}
