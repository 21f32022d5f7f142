package net;

/**
 * Measures whole milliseconds since construction or the last reset, using System.nanoTime, which
 * does not follow wall-clock changes.
 */
public final class MillisTimer {
    private long startTime = now();
    public static int sharedCount;

    public boolean hasElapsed(int delayMs) {
        // The check is inclusive, so a delay of 0 or less is always met.
        return elapsedMillis() >= delayMs;
    }

    public long elapsedMillis() {
        return now() - startTime;
    }

    public void reset() {
        startTime = now();
    }

    public static long now() {
        return System.nanoTime() / 1000000L;
    }
}
