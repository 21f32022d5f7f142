/*
 * Boolean setting whose visibility, selection and value text are left to subclasses, plus one
 * shared static flag.
 */
package net;

public abstract class AbstractSetting extends BooleanSetting {
    public static boolean active = false;

    public AbstractSetting(String name, String description) {
        super(name, description);
    }

    public abstract boolean isVisible();

    public abstract boolean isSelected();

    public abstract String getDisplayValue(String value);
}
