package net;

/** Three values that move a part of the way to their targets on each update (the larger the speed, the slower). */
public class SmoothPosition {
    private final float[] values = new float[3];
    private final float[] targets = new float[3];
    private final int[] speeds = {4, 4, 4};

    public void setSpeed(int x, int y, int z) {
        speeds[0] = x;
        speeds[1] = y;
        speeds[2] = z;
    }

    public void animateTo(float x, float y, float z) {
        targets[0] = x;
        targets[1] = y;
        targets[2] = z;
    }

    public void update() {
        for (int i = 0; i < 3; i++) {
            values[i] += (targets[i] - values[i]) / speeds[i];
        }
    }

    public float getValue() {
        return values[0];
    }
}
