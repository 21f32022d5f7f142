package goober;

/** The vertex attributes that the shader programs read the extended vertex data from (bound to these indices). */
public class ShaderState {
    public static int uvLocation = 10;
    public static int tangentLocation = 11;
    public static int vertexKeyLocation = 12;
}
