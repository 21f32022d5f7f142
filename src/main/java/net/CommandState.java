package net;

/** A flag the commands read; while it is 0 they take their normal path. */
public final class CommandState {
    /**
     * This is static, so one value applies to all commands at once.
     */
    public static int mode;

    private CommandState() {
    }
}
