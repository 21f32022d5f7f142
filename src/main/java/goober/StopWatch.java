package goober;

/** Stopwatch based on System.nanoTime(); active only if FrameTimeGraph.enabled. */
public class StopWatch
{
    public long startNanos = 0L;
    public long totalNanos = 0L;

    /** Starts the stopwatch if it is not running already. */
    public void start()
    {
        if (!FrameTimeGraph.enabled) {
            return;
        }

        if (this.startNanos == 0L) {
            this.startNanos = System.nanoTime();
        }
    }

    /** Stops the stopwatch and adds the time elapsed. */
    public void stop()
    {
        if (!FrameTimeGraph.enabled) {
            return;
        }

        if (this.startNanos != 0L) {
            long deltaNanos = System.nanoTime() - this.startNanos;
            this.totalNanos += deltaNanos;
            this.startNanos = 0L;
        }
    }

    /** Resets the stopwatch completely. */
    private void reset()
    {
        this.totalNanos = 0L;
        this.startNanos = 0L;
    }

    /** Resets the given stopwatch. */
    static void resetTimer(StopWatch timer)
    {
        timer.reset();
    }
}
