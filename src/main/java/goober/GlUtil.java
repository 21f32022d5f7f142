package goober;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/** GL helpers of goober. */
public class GlUtil {
    /** Logs the GL error, if any, with where it was seen. */
    public static void checkError(String where) {
        // glGetError returns and clears one error flag per call; further errors stay for later
        // checks.
        int error = GL11.glGetError();
        if (error != GL11.GL_NO_ERROR) {
            Util.error("GL error " + error + " (" + GLU.gluErrorString(error) + ") at " + where);
        }
    }
}
