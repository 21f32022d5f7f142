/*
 * Checks command arguments for int parameters with StringUtils.isInteger and parses them into
 * boxed Integers.
 */
package net;

/** Command argument parser for int. */
public class IntParser extends TypeParser {
    public IntParser() {
        super(Integer.TYPE);
    }

    @Override
    public String getName() {
        return "int";
    }

    @Override
    public boolean isValid(String input) {
        return StringUtils.isInteger(input);
    }

    @Override
    public Object parse(String input) {
        // Autoboxed to Integer.
        return Integer.parseInt(input);
    }
}
