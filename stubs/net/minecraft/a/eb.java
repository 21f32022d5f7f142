// Stand-in for the game (not rebuilt here): a server world. Each tick n() moves the time on and runs p(), the weather update, which counts down\n// the rain and thunder times.
package net.minecraft.a;

public class eb extends db {
    public eb(net.minecraft.r.a server, net.minecraft.gb.d saveHandler, net.minecraft.gb.m info, int dimension,
            net.minecraft.sc.b profiler) {
        A = info;
        v.id = dimension;
    }

    public void n() {
        b(x() + 1);
        p();
    }

    protected void p() {
        if (A.rainTime > 0) {
            A.rainTime--;
        }
        if (A.thunderTime > 0) {
            A.thunderTime--;
        }
    }
}
