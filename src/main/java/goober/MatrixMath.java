package goober;

/** 4 by 4 matrices as 16 floats, row after row. */
public class MatrixMath {
    /** out = a b. */
    public static void multiplyMatrices(float[] out, float[] a, float[] b) {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Entry (i, j) is row i of a times column j of b. out must be an array apart from
                // a and b, since it is written while they are still read.
                out[i * 4 + j] = a[i * 4] * b[j] + a[i * 4 + 1] * b[4 + j] + a[i * 4 + 2] * b[8 + j]
                        + a[i * 4 + 3] * b[12 + j];
            }
        }
    }
}
