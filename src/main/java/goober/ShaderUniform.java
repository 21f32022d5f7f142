/*
 * Base for a named shader uniform: setProgram looks up the location once per program change and
 * then calls onProgramChanged, so subclasses drop cached values that belonged to the old program.
 */
package goober;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class ShaderUniform {
    private String name;
    private int program = -1;
    private int location = -1;

    public ShaderUniform(String name) {
        this.name = name;
    }

    public void setProgram(int program) {

        // Because program starts at -1, the first call with a real program always does the lookup;
        // repeat calls with the same program do nothing.
        if (this.program != program) {
            this.program = program;
            // GL returns -1 here when the program has no active uniform of this name.
            this.location = ARBShaderObjects.glGetUniformLocationARB(program, name);
            this.onProgramChanged();
        }
    }

    protected abstract void onProgramChanged();

    public String getName() {
        return name;
    }

    public int getProgram() {
        return program;
    }

    public int getLocation() {
        return location;
    }

    public boolean isValid() {
        return location >= 0;
    }
}
