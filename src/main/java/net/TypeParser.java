/*
 * Base class for parsers bound to one class; matching uses isAssignableFrom, so subclasses also
 * count. getAll builds five new parser instances on every call.
 */
package net;

public abstract class TypeParser {
    private final Class type;

    public TypeParser(Class type) {
        this.type = type;
    }

    /**
     * True when cls is the bound type itself or a subtype of it.
     */
    public boolean isAssignable(Class cls) {
        return type.isAssignableFrom(cls);
    }

    public abstract String getName();
    public abstract boolean isValid(String s);
    public abstract Object parse(String s);

    public Class getType() { return type; }

    public static TypeParser[] getAll() {
        return new TypeParser[] { new IntParser(), new FloatSettingType(),
                new DoubleValue(), new StringSetting2(), new ModuleRegistry() };
    }
}
