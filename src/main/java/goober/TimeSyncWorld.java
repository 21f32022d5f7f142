/*
 * World subclass of eb that, after each base n() call, keeps the time inside a day-only or
 * night-only window and runs a pending chunk fill once. Before each base p() call it clears
 * weather when Util reports weather disabled.
 */
package goober;

public class TimeSyncWorld extends net.minecraft.a.eb {

    private net.minecraft.r.a server;

    public TimeSyncWorld(net.minecraft.r.a server, net.minecraft.gb.d data, net.minecraft.gb.m type, int dimensionId, net.minecraft.sc.b profiler) {
        super(server, data, type, dimensionId, profiler);
        this.server = server;
    }

    @Override
    public void n() {
        super.n();
        if (!Util.isTimeDefault()) {

            syncSleepTime();

        }
        if (Util.pendingChunkFill) {
            // The flag is cleared before filling, so one request leads to one fill even if
            // fillChunks throws.
            Util.pendingChunkFill = false;
            ChunkFiller.fillChunks(Util.getSettings(), this);
        }

    }

    @Override
    protected void p() {
        if (!Util.isWeatherEnabled()) {
            clearWeather();
        }
        super.p();
    }

    private void clearWeather() {
        // The reset and the three packets are sent only while o() or m() reports true, not on
        // every call.
        if (this.A.o() || this.A.m()) {

            A.g(0);
            A.b(false);
            this.k(0.0f);
            A.f(0);
            A.a(false);
            this.i(0.0f);
            this.server.bb().a(new net.minecraft.lb.m(2, 0.0f));
            this.server.bb().a(new net.minecraft.lb.m(7, 0.0f));
            this.server.bb().a(new net.minecraft.lb.m(8, 0.0f));

        }
    }

    private void syncSleepTime() {
        // Only the dimension with ID 1 is adjusted.
        if (A.q().getID() == 1) {
            long totalTime = this.x();
            // Position within a 24000-long cycle.
            long worldTime = totalTime % 24000;
            if (Util.isTimeDayOnly()) {
                // Day only: a total of 59000 gives 11000, so the time goes to 48000 + 24001 =
                // 72001, position 1001 of the next cycle; a position of 500 moves forward to 1001
                // of the same cycle.
                if (worldTime <= 1000) {
                    this.b(totalTime - worldTime + 1001);
                }
                if (worldTime >= 11000) {
                    this.b(totalTime - worldTime + 24001);
                }
            }
            if (Util.isTimeNightOnly()) {
                // Night only: a total of 24500 gives 500, so the time goes to 24000 + 14001 =
                // 38001; a position of 22000 or more moves to 14001 of the next cycle.
                if (worldTime <= 14000) {
                    this.b(totalTime - worldTime + 14000 + 1);
                }
                if (worldTime >= 22000) {
                    this.b(totalTime - worldTime + 24000 + 14000 + 1);
                }
            }
        }
    }
}
