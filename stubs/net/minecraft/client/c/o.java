// Stand-in for the game (not rebuilt here): a sprite on the texture map: its name, its index and its place (u and v from 0 to 1).
package net.minecraft.client.c;

public class o {
    private final String name;
    private final int index;
    private final float minU, maxU, minV, maxV;

    public o(String name, int index, float minU, float maxU, float minV, float maxV) {
        this.name = name;
        this.index = index;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public String i() {
        return name;
    }

    public int p() {
        return index;
    }

    public float e() {
        return minU;
    }

    public float f() {
        return maxU;
    }

    public float g() {
        return minV;
    }

    public float h() {
        return maxV;
    }
}
