/*
 * Four-float uniform that remembers the last uploaded vector and calls glUniform4fARB only when
 * some component differs; the cache is zeroed whenever ShaderUniform reports a new program.
 */
package goober;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vec4Uniform extends ShaderUniform {
    private float[] values = new float[4];

    public Vec4Uniform(String name) {
        super(name);
    }

    @Override
    protected void onProgramChanged() {
        this.values[0] = 0.0f;
        this.values[1] = 0.0f;
        this.values[2] = 0.0f;
        this.values[3] = 0.0f;
    }

    public void set(float value0, float value1, float value2, float value3) {
        if (this.getLocation() >= 0) {
            // Components are compared with !=, so a NaN never equals its cached value and is sent
            // again on every call.
            if (this.values[0] != value0 || this.values[1] != value1 || this.values[2] != value2 || this.values[3] != value3) {
                ARBShaderObjects.glUniform4fARB(this.getLocation(), value0, value1, value2, value3);
                GlUtil.checkError(this.getName());
                this.values[0] = value0;
                this.values[1] = value1;
                this.values[2] = value2;
                this.values[3] = value3;
            }
        }
    }

    /**
     * Returns the internal array itself, so writing into it changes what set compares against.
     */
    public float[] getValues() {
        return this.values;
    }
}
