/*
 * Integer uniform that remembers the last uploaded value and skips glUniform1iARB when the same
 * value is set again; the cache goes back to -1 whenever ShaderUniform reports a new program.
 */
package goober;

import org.lwjgl.opengl.ARBShaderObjects;

public class IntUniform extends ShaderUniform {
    private int value = -1;


    public IntUniform(String name) {
        super(name);
    }

    @Override
    protected void onProgramChanged() {
        this.value = -1;
    }

    public void set(int value) {
        // A negative location means the program has no such uniform, so nothing is sent.
        if (this.getLocation() >= 0) {
            if (this.value != value) {
                ARBShaderObjects.glUniform1iARB(this.getLocation(), value);

                GlUtil.checkError(this.getName());
                this.value = value;
            }
        }
    }

    public int get() {
        return value;
    }
}
