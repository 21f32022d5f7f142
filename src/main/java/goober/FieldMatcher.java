/*
 * Matches model templates against selectable options. findByName finds an option by its label.
 * matches checks each template key against the option with that label, and findFirstMatching
 * returns the first template in array order that matches. isDef chooses whether the option's
 * default value or its current value is compared.
 */
package goober;

public class FieldMatcher
{
    public static SelectableOption findByName(String label, SelectableOption[] arr)
    {
        if (arr == null)
        {
            return null;
        }
        for (int i = 0; i < arr.length; ++i)
        {
            var selectableOption = arr[i];
            // Labels must match exactly with equals. When labels repeat, the earliest option wins.
            if (selectableOption.getLabel().equals(label))
            {
                return selectableOption;
            }
        }
        return null;
    }

    public static ModelTemplate findFirstMatching(ModelTemplate[] arr, SelectableOption[] requirements, boolean isDef)
    {
        if (arr == null)
        {
            return null;
        }
        for (int i = 0; i < arr.length; ++i)
        {
            var modelTemplate = arr[i];
            if (matches(modelTemplate, requirements, isDef))
            {
                return modelTemplate;
            }
        }

        return null;
    }

    public static boolean matches(ModelTemplate template, SelectableOption[] requirements, boolean isDef)
    {
        // A null template or a null option array counts as no match, not as a vacuous match.
        if (template == null)
        {
            return false;
        }
        if (requirements == null)
        {
            return false;
        }
        var keys = template.keys();
        for (int i = 0; i < keys.length; ++i)
        {
            var key = keys[i];
            var selectableOption = findByName(key, requirements);
            if (selectableOption == null)
            {
                // Keys with no matching option are ignored, so a template with no known keys, or
                // no keys at all, matches.
                continue;
            }
            String requiredVal = isDef ? selectableOption.getDefaultValue() : selectableOption.getCurrent();
            String valInTemplate = template.getValue(key);
            // For example, a template holding "1" for a key fails when the option's chosen value
            // is "2".
            if (!Util.areEqual(requiredVal, valInTemplate))
            {
                return false;
            }
        }

        return true;
    }
}
