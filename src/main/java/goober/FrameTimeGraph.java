/*
 * Records per-frame timings into 512-slot ring buffers and draws them as a bar graph with two
 * reference lines and an allocation-rate readout. recordFrame runs once per frame. It stores the
 * elapsed frame time and the seven StopWatch totals at the current slot, then resets the watches.
 * detectGc infers collections from drops in used heap and keeps the MB/s figure that renderGraph
 * prints. renderGraph reads the same arrays and sampleIndex, and the time it spends drawing is
 * subtracted from the next recorded frame.
 */
package goober;

import org.lwjgl.opengl.GL11;

public class FrameTimeGraph {
    private static net.minecraft.client.hb mc;
    private static net.minecraft.client.u.b options;
    private static net.minecraft.sc.b camera;

    public static boolean enabled = false;

    /**
     * Each frame, recordFrame copies every watch's totalNanos into the matching history array and
     * then resets the watch, so each slot holds one frame's total.
     */
    public static StopWatch heapCounter = new StopWatch();
    public static StopWatch allocCounter = new StopWatch();
    public static StopWatch gcCounter = new StopWatch();
    public static StopWatch threadCounter = new StopWatch();
    public static StopWatch clientCounter = new StopWatch();
    public static StopWatch renderCounter = new StopWatch();
    public static StopWatch cpuCounter = new StopWatch();

    /**
     * The length must stay a power of two, because slots are picked as sampleIndex & (length - 1).
     */
    private static final long[] frameNanos = new long[512];
    private static final long[] heapHistory = new long[512];
    private static final long[] allocHistory = new long[512];
    private static final long[] gcHistory = new long[512];
    private static final long[] threadHistory = new long[512];
    private static final long[] clientHistory = new long[512];
    private static final long[] renderHistory = new long[512];
    private static final long[] cpuHistory = new long[512];
    private static final boolean[] gcFlags = new boolean[512];
    private static int sampleIndex = 0;
    /**
     * -1 means no frame start is known yet, for example just after the graph was switched off.
     */
    private static long frameStartNanos = -1;
    private static long frameOverhead = 0;

    private static long lastCheckMillis = System.currentTimeMillis();
    private static long lastMemory = usedMemory();
    private static long lastTickMillis = lastCheckMillis;
    private static long lastMemoryCheck = lastMemory;
    private static long elapsedMillis = 1;
    private static long memoryDelta = 0;
    private static int allocMbPerSecond = 0;

    private static final String[] LABELS = {
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
    };

    /** Returns true when the used heap shrank since the previous call, i.e. a collection ran. */
    public static boolean detectGc() {
        long now = System.currentTimeMillis();
        long usedNow = usedMemory();
        boolean result = false;
        if (usedNow < lastMemoryCheck) {
            // Bytes gained since the last drop, divided by the seconds elapsed: 50,000,000 bytes
            // over 2000 ms gives 50 / 2 = 25 MB/s. If both values are 0, the double division
            // yields NaN, which casts to 0, so the previous rate is kept.
            int mbPerSecond = (int)(memoryDelta / 1e6 / (elapsedMillis / 1e3));
            if (mbPerSecond > 0) allocMbPerSecond = mbPerSecond;
            lastCheckMillis = now;
            lastMemory = usedNow;
            elapsedMillis = 0;
            memoryDelta = 0;
            result = true;
        } else {
            // Without a drop, the heap growth and elapsed time are measured from the last drop
            // rather than from the previous call, so both keep growing until the next collection.
            elapsedMillis = now - lastCheckMillis;
            memoryDelta = usedNow - lastMemory;
        }
        lastTickMillis = now;
        lastMemoryCheck = usedNow;
        return result;
    }

    private static long usedMemory() {
        Runtime rt = Runtime.getRuntime();
        return rt.totalMemory() - rt.freeMemory();
    }

    public static void recordFrame() {
        if (mc == null) {
            mc = net.minecraft.client.hb.P();
            options = mc.V;
            camera = mc.qb;
        }

        // When the graph is switched off, the start time is cleared, so the first frame after it
        // is switched back on only sets a start and records no sample.
        if (!options.Eb || (!options.ic && !options.Gb)) {
            enabled = false;
            frameStartNanos = -1;
            return;
        }
        enabled = true;

        long now = System.nanoTime();
        if (frameStartNanos == -1) {
            frameStartNanos = now;
            return;
        }

        // Minus binds tighter than &, so this is sampleIndex & 511. For example, sampleIndex 513
        // writes slot 1 and overwrites the oldest sample.
        int idx = sampleIndex & frameNanos.length - 1;
        sampleIndex++;

        boolean gcThisFrame = detectGc();

        // frameOverhead is how long renderGraph took last time, so the graph's own drawing cost is
        // left out of the frame time.
        frameNanos[idx] = now - frameStartNanos - frameOverhead;
        heapHistory[idx] = heapCounter.totalNanos;
        allocHistory[idx] = allocCounter.totalNanos;
        gcHistory[idx] = gcCounter.totalNanos;
        threadHistory[idx] = threadCounter.totalNanos;
        clientHistory[idx] = clientCounter.totalNanos;
        renderHistory[idx] = renderCounter.totalNanos;
        cpuHistory[idx] = cpuCounter.totalNanos;
        gcFlags[idx] = gcThisFrame;

        StopWatch.resetTimer(heapCounter);
        StopWatch.resetTimer(allocCounter);
        StopWatch.resetTimer(clientCounter);
        StopWatch.resetTimer(threadCounter);
        StopWatch.resetTimer(gcCounter);
        StopWatch.resetTimer(renderCounter);
        StopWatch.resetTimer(cpuCounter);

        // Taken after the copying and resets, so that bookkeeping time counts toward neither
        // frame.
        frameStartNanos = System.nanoTime();
    }

    public static void renderGraph(net.minecraft.client.g.oe res) {
        // options stays null until recordFrame has run once, so nothing is drawn before then.
        if (options == null || (!options.ic && !options.Gb)) return;

        long overheadStart = System.nanoTime();

        net.minecraft.client.s.rb.m(GL11.GL_DEPTH_BUFFER_BIT);
        // Each D() here under GL_PROJECTION and GL_MODELVIEW is matched after drawing by an E()
        // under the same constant.
        net.minecraft.client.s.rb.n(GL11.GL_PROJECTION);
        net.minecraft.client.s.rb.D();
        net.minecraft.client.s.rb.g();
        net.minecraft.client.s.rb.C();
        net.minecraft.client.s.rb.a(0.0, mc.r_2, mc.s_2, 0.0, 1000.0, 3000.0);
        net.minecraft.client.s.rb.n(GL11.GL_MODELVIEW);
        net.minecraft.client.s.rb.D();
        net.minecraft.client.s.rb.C();
        net.minecraft.client.s.rb.c(0.0F, 0.0F, -2000.0F);
        GL11.glLineWidth(1.0F);
        net.minecraft.client.s.rb.w();

        net.minecraft.client.s.id tess = net.minecraft.client.s.id.a();
        net.minecraft.client.s.kd buf = tess.c();
        buf.a(GL11.GL_LINES, net.minecraft.client.b.c.h);

        for (int i = 0; i < frameNanos.length; i++) {
            // The shade runs from 155 for the oldest slot to 254 for the newest. The slot about to
            // be written gives 0 * 100 / 512 = 0; the slot just written gives 511 * 100 / 512 =
            // 99.
            int col = (i - sampleIndex & frameNanos.length - 1) * 100 / frameNanos.length;
            col = 155 + col;
            float y = mc.s_2;

            // A frame flagged as a collection gets one bar in (col, col/2, 0) with no breakdown.
            if (gcFlags[i]) {
                drawBar(i, frameNanos[i], col, col / 2, 0, y, buf);
            } else {
                drawBar(i, frameNanos[i], col, col, col, y, buf);

                // Each watch bar starts where the previous one ended, because drawBar returns the
                // height it used and y moves up by that amount.
                y -= drawBar(i, cpuHistory[i], col / 2, col / 2, col / 2, y, buf);
                y -= drawBar(i, renderHistory[i], 0, col, 0, y, buf);
                y -= drawBar(i, clientHistory[i], col, col, 0, y, buf);
                y -= drawBar(i, threadHistory[i], col, 0, 0, y, buf);
                y -= drawBar(i, gcHistory[i], col, 0, col, y, buf);
                y -= drawBar(i, allocHistory[i], 0, 0, col, y, buf);
                y -= drawBar(i, heapHistory[i], 0, col, col, y, buf);
            }
        }

        // Horizontal lines for 33,333,333 ns and 16,666,666 ns, which sit 166 and 83 pixels above
        // the bottom after integer division by 200,000.
        drawBarSpan(0, frameNanos.length, 33333333L, 196, 196, 196, mc.s_2, buf);
        drawBarSpan(0, frameNanos.length, 16666666L, 196, 196, 196, mc.s_2, buf);

        tess.b();
        net.minecraft.client.s.rb.v();

        // Each label is drawn first in dark grey, shifted by one pixel, and then in light grey on
        // top of it.
        int lowerLabelY = mc.s_2 - 80;
        int upperLabelY = mc.s_2 - 160;
        mc.H.a(LABELS[1], 2, upperLabelY + 1, 0xFF777777);
        mc.H.a(LABELS[1], 1, upperLabelY, 0xFFC4C4C4);
        mc.H.a(LABELS[2], 2, lowerLabelY + 1, 0xFF777777);
        mc.H.a(LABELS[2], 1, lowerLabelY, 0xFFC4C4C4);

        net.minecraft.client.s.rb.n(GL11.GL_PROJECTION);
        net.minecraft.client.s.rb.E();
        net.minecraft.client.s.rb.n(GL11.GL_MODELVIEW);
        net.minecraft.client.s.rb.E();
        net.minecraft.client.s.rb.v();

        // Fades from 1 right after a detected collection down to 0 one second later. For example,
        // 0.25 s gives 0.75, which yields ro 17, go 141 and bo 233; bo is packed into bits 16 to
        // 23.
        float heapDropFade = Util.clamp(1.0F - (float) ((System.currentTimeMillis() - lastCheckMillis) / 1000.0), 0.0F, 1.0F);
        int ro = (int)(10.0F + heapDropFade * 10.0F);
        int go = (int)(100.0F + heapDropFade * 55.0F);
        int bo = (int)(170.0F + heapDropFade * 85.0F);
        int col = bo << 16 | go << 8 | ro;
        // The graph width of 512 and mc.s_2 are both divided by res.e() to place the text beside
        // the graph and 8 units above the bottom.
        int textX = 512 / res.e() + 2;
        int textY = mc.s_2 / res.e() - 8;
        net.minecraft.client.g.r.a(textX - 1, textY - 1, textX + 50, textY + 10, 0xA0505050);
        mc.H.a(" " + allocMbPerSecond + LABELS[0], textX, textY, col);

        frameOverhead = System.nanoTime() - overheadStart;
    }

    private static long drawBar(int pos, long nanos, int r, int g, int b, float offy, net.minecraft.client.s.kd buf) {
        // One pixel per 200,000 ns, so 5 ms gives 25 pixels. Anything under 3 pixels (600,000 ns)
        // draws nothing and returns 0, which leaves the stacking position unchanged.
        long pixels = nanos / 200000;
        if (pixels < 3) return 0;
        // The two vertices form one vertical GL_LINES segment in column pos that rises from offy
        // by pixels.
        float y1 = offy - pixels + 0.5F;
        float y2 = offy + 0.5F;
        float x1 = pos + 0.5F;
        float x2 = pos + 0.5F;
        buf.b(x1, y1, 0.0D).b(r, g, b, 255).e();
        buf.b(x2, y2, 0.0D).b(r, g, b, 255).e();
        return pixels;
    }

    /**
     * Uses the same scale and 3-pixel cutoff as drawBar, but draws one horizontal segment from x1
     * to x2.
     */
    private static long drawBarSpan(int x1, int x2, long nanos, int r, int g, int b, float y, net.minecraft.client.s.kd buf) {
        long pixels = nanos / 200000;
        if (pixels < 3) return 0;
        float offY = y - pixels + 0.5F;
        buf.b(x1 + 0.5F, offY, 0.0D).b(r, g, b, 255).e();
        buf.b(x2 + 0.5F, offY, 0.0D).b(r, g, b, 255).e();
        return pixels;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    private static char[] decodeChars(String s) {
        char[] c = s.toCharArray();
        if (c.length == 1) c[0] ^= 85;
        return c;
    }

    /**
     * Uses the same scheme as in BlendMode with different keys. A one-character literal is first
     * XORed with 85; this method then cycles through '/', 14, 'X', '@' and 85.
     */
    private static String decodeString(char[] c) {
        for (int i = 0, len = c.length; i < len; i++)
            c[i] ^= (i % 5 == 0 ? '/' : i % 5 == 1 ? 14 : i % 5 == 2 ? 'X' : i % 5 == 3 ? '@' : 85);
        return new String(c).intern();
    }
}
