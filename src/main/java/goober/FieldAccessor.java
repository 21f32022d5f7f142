package goober;

import java.lang.reflect.Field;

/** Reaches a declared field through reflection. */
public class FieldAccessor
{
    private ClassRef owner = null;
    private String fieldName = null;
    private boolean resolved = false;
    private Field field = null;

    private static final String tag =
        decodeString(toXorChars(""));

    /** Creates the accessor and resolves the field at once. */
    public FieldAccessor(
        ClassRef owner, String fieldName)
    {
        this.owner = owner;
        this.fieldName = fieldName;
         this.resolveField();
    }

    public Field resolveField() {
        if (resolved) {
            return field;
        }
        resolved = true;

        Class cls = owner.resolveClass();
        if (cls == null) {
            return null;
        }

        try {
            field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (NoSuchFieldException ex) {
            Util.log(new StringBuilder(
                tag).append(cls.getName()).append("")
                .append(fieldName).toString());
        } catch (SecurityException ex) {
            ex.printStackTrace();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return field;
    }

    /** Reads the field's value without an instance. */
    public Object get() {
        return Reflector.getFieldValue(null, this);
    }

    /** Writes the field's value without an instance. */
    public void set(Object value) {
        Reflector.setFieldValue(null, this, value);
    }

    /** Whether the field is available. */
    public boolean isAvailable() {
        if (!resolved) {
            return resolveField() != null;
        }

        return field != null;
    }

    /** Turns the string into characters, applying XOR to the first if it is short. */
    private static char[] toXorChars(String plain)
    {
        char[] chars = plain.toCharArray();
        if (chars.length == 1)
        {
            chars[0] ^= 0x75;
        }
        return chars;
    }

    /** Decodes the characters with a repeating XOR key. */
    private static String decodeString(char[] chars)
    {
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int k;
            switch (i % 5) {
                case 0: k = 0x10; break;
                case 1: k = 'D'; break;
                case 2: k = 'w'; break;
                case 3: k = 'n'; break;
                default: k = 'u';
                    break;
            }
            chars[i] = (char) (c ^ k);
        }
        return new String(chars).intern();
    }
}
