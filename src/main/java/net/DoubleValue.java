/*
 * Checks that command arguments of type double parse with StringUtils.isDouble, then turns them
 * into a boxed Double.
 */
package net;

/** Command argument parser for double. */
public class DoubleValue extends TypeParser {
    public DoubleValue() {
        super(Double.TYPE);
    }

    @Override
    public String getName() {
        return "double";
    }

    @Override
    public boolean isValid(String input) {
        return StringUtils.isDouble(input);
    }

    @Override
    public Object parse(String input) {
        // Autoboxed to Double.
        return Double.parseDouble(input);
    }
}
