package goober;

import java.util.logging.Level;

/** A log level of goober's own. */
public class CustomLevel extends Level {
    /**
     * Level's constructor is protected; this subclass makes it reachable.
     */
    public CustomLevel(String name, int value, String resourceBundleName) {
        super(name, value, resourceBundleName);
    }
}
