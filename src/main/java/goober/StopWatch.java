package goober;

/** Cronometro basato su System.nanoTime(); attivo solo se FrameTimeGraph.enabled. */
public class StopWatch
{
    public long startNanos = 0L;
    public long totalNanos = 0L;

    /** Avvia il cronometro se non e gia attivo. */
    public void start()
    {
        if (!FrameTimeGraph.enabled) {
            return;
        }

        if (this.startNanos == 0L) {
            this.startNanos = System.nanoTime();
        }
    }

    /** Ferma il cronometro e aggiunge il tempo trascorso. */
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

    /** Azzera completamente il cronometro. */
    private void reset()
    {
        this.totalNanos = 0L;
        this.startNanos = 0L;
    }

    /** Azzera il cronometro indicato. */
    static void resetTimer(StopWatch timer)
    {
        timer.reset();
    }
}
